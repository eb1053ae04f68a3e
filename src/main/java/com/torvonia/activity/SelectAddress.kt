/*
 * Lets the user pick an address on a map and hands it back to the calling screen. onCreate binds
 * the layout, initializes Places, wires the click handlers and starts the map view; onMapReady
 * then centers the camera on coordinates saved in the session or on the device's last known
 * location. Each time the camera stops moving, the center point is reverse-geocoded into the
 * latitude, longitude and address fields and shown on screen, and a place picked from the
 * autocomplete screen writes the same fields. The select button returns those three values to the
 * caller with result code 2.
 */
package com.torvonia.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CameraPosition.Builder
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.torvonia.R
import com.torvonia.databinding.MapHomeBinding
import com.torvonia.fragments.PlacesFieldSelector
import com.torvonia.utils.AppConstants
import com.torvonia.utils.AppSession
import com.torvonia.utils.Utilities
import java.util.Locale

class SelectAddress : AppCompatActivity(), AppConstants, OnMapReadyCallback, GoogleMap.OnCameraIdleListener,
    View.OnClickListener {
    /**
     * Set to this in onCreate; every context!! below relies on onCreate having already run.
     */
    private var context: Context? = null
    private lateinit var utilities: Utilities
    private var appSession: AppSession? = null
    private lateinit var mvHomeBinding: MapHomeBinding
    private var mMap: GoogleMap? = null
    /**
     * The chosen point starts at 0.0, 0.0 with an empty address, and a caller gets those values if
     * the camera never went idle and no place was picked.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var address: String? = ""
    private var fusedLocationClient: FusedLocationProviderClient? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvHomeBinding = DataBindingUtil.setContentView(this, R.layout.map_home)
        context = this
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        // Places must be initialized before onClick builds the autocomplete intent for cv_pick.
        Places.initialize(context!!, getString(R.string.google_maps_key))
        initView()
        setMap()
    }

    private fun initView() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
        mvHomeBinding.btnNearby.setOnClickListener(this)
        mvHomeBinding.ivLocation.setOnClickListener(this)
        mvHomeBinding.cvPick.setOnClickListener(this)
        mvHomeBinding.ivBack.setOnClickListener(this)

        mvHomeBinding.btnNearby.setVisibility(View.VISIBLE)
        mvHomeBinding.appBar.setVisibility(View.VISIBLE)
        mvHomeBinding.cvPick.setVisibility(View.VISIBLE)
        mvHomeBinding.ivPin.setVisibility(View.VISIBLE)
        mvHomeBinding.btnNearby.setText(getString(R.string.select_address))
    }

    fun setMap() {
        try {
            if (mvHomeBinding.mvMapView != null) {
                // A null bundle is passed, so the map view keeps no saved state across recreation;
                // onResume is forwarded here because only onDestroy of the activity lifecycle
                // methods forwards to the map view.
                mvHomeBinding.mvMapView.onCreate(null)
                mvHomeBinding.mvMapView.onResume()
                mvHomeBinding.mvMapView.getMapAsync(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        try {

            MapsInitializer.initialize(context)
            mMap = googleMap
            mMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            mMap!!.setOnCameraIdleListener(this)
            // getLatLong runs before the permission check below, so the camera can still move to
            // session coordinates when location permission is missing.
            if (mMap != null) {
                getLatLong()
                if (ActivityCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context!!, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Without fine or coarse location permission, the my-location layer stays off.
                    return
                }
                mMap!!.setMyLocationEnabled(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLatLong() {
        try {
            if (appSession!!.getLatitude() != null && appSession!!.getLatitude() != "" && appSession!!.getLatitude() != "0.0") {
                val position: CameraPosition = Builder()
                    .target(LatLng(appSession!!.getLatitude()!!.toDouble(), appSession!!.getLongitude()!!.toDouble()))
                    .zoom(15f)
                    .build()
                // Zoom level 15, animated over 2500 ms with no completion callback.
                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2500, null)
            } else {
                if (ActivityCompat.checkSelfPermission(
                        context!!, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        context!!, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return
                }
                // lastLocation can yield null when the device has no recent fix, and then the
                // camera does not move. A non-null fix is written to the session, so the next call
                // takes the session branch above; for example, latitude 48.1 is stored as "48.1"
                // and parsed back to 48.1.
                fusedLocationClient!!.lastLocation.addOnSuccessListener(this) { location ->
                    if (location != null) {
                        appSession!!.setLatitude(location.latitude.toString())
                        appSession!!.setLongitude(location.longitude.toString())
                        // This check also rejects "0", which the session branch above would
                        // accept.
                        if (appSession!!.getLatitude() != null && appSession!!.getLatitude() != "0.0" && appSession!!.getLatitude() != "0" && appSession!!.getLatitude() != "") {
                            val position: CameraPosition = Builder()
                                .target(
                                    LatLng(
                                        appSession!!.getLatitude()!!.toDouble(),
                                        appSession!!.getLongitude()!!.toDouble()
                                    )
                                )
                                .zoom(15f)
                                .build()
                            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2500, null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCameraIdle() {
        // Fires when the user stops dragging and after every animateCamera call, including the one
        // in onActivityResult. In that case the address from the autocomplete place is overwritten
        // by the geocoder result once the animation ends.
        val latLng: LatLng = mMap!!.getCameraPosition().target
        latitude = latLng.latitude
        longitude = latLng.longitude
        address = getAddressFromLatLong(latitude, longitude, false)
        mvHomeBinding.tvPickupLocation.setText(address)

    }

    /**
     * Asks the geocoder for at most one match and reads only the first. If the geocoder throws or
     * returns an empty list, the indexing throws, the catch prints it, and the method returns an
     * empty string, which then appears on screen and in the returned extras.
     */
    fun getAddressFromLatLong(latitude: Double, longitude: Double, status: Boolean): String {
        var cityname = ""
        val geocoder = Geocoder(context!!, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)!!
            val address = addresses[0].getAddressLine(0)
            val city = addresses[0].locality
            val state = addresses[0].adminArea
            val country = addresses[0].countryName
            val postalCode = addresses[0].postalCode
            val knownName = addresses[0].featureName // Only if available else return NULL

            // Returns only the address line and locality, when there is one; the other fields read
            // above are not part of the result.
            return if (city == null) address else address + " " + city
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cityname
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // The map view's onDestroy is forwarded before super.onDestroy.
        mvHomeBinding.mvMapView.onDestroy()
        super.onDestroy()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this activity's own autocomplete request code with RESULT_OK is handled; a
        // cancelled search leaves the fields and camera unchanged.
        if (requestCode == REQUEST_PICK_PLACE && resultCode == Activity.RESULT_OK) {
            val place = Autocomplete.getPlaceFromIntent(data!!)
            latitude = place.getLatLng()!!.latitude
            longitude = place.getLatLng()!!.longitude
            address = place.getAddress()
            // Logs the place's name, address and LatLng.
            Log.i(
                javaClass.name,
                "Class is >>>>>" + place.getName() + " " + place.getAddress() + "   " + place.getLatLng()
            )
            mvHomeBinding.tvPickupLocation.setText(place.getAddress())

            val position: CameraPosition =
                Builder().target(LatLng(place.getLatLng()!!.latitude, place.getLatLng()!!.longitude)).zoom(15f).build()
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2500, null)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Returns the latest camera-idle or autocomplete values and closes the screen.
            R.id.btn_nearby -> {
                val intent = Intent()
                intent.putExtra("address", address)
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                // The result code is 2 rather than RESULT_OK, so callers must test for 2. The
                // extras are "address" (a String, possibly empty) and "latitude" and "longitude"
                // as doubles.
                setResult(2, intent)
                finish()
            }
            // Runs the same centering logic as when the map first loads.
            R.id.iv_location -> getLatLong()
            R.id.cv_pick -> try {
                // Opens the full-screen autocomplete screen with the field list from
                // PlacesFieldSelector. Its result comes back through onActivityResult under
                // REQUEST_PICK_PLACE. Any exception while building or starting the intent is only
                // printed.
                val intent: Intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                    PlacesFieldSelector().allFields).build(context!!)
                startActivityForResult(intent, REQUEST_PICK_PLACE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            R.id.iv_back -> finish()
            else -> {}
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize results from the autocomplete screen.
         */
        private const val REQUEST_PICK_PLACE = 3321
    }

}
