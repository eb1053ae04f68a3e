/*
 * Shows a delivery on a map from one of two sides, chosen by which argument the fragment received.
 * With a "details" booking, it reads the device's last known location, centres the map there and
 * posts it to the server as the driver's position. Without it, it asks the server where the driver
 * is for the "detailsDriver" ids, centres the map there and shows the straight-line distance to
 * the drop point. Both paths start in locate, which runs once the map is ready and again on each
 * tap of the location button. Each request shows a non-cancellable loader that its callback
 * dismisses.
 */
package com.torvonia.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.torvonia.R;
import com.torvonia.activity.MainActivity;
import com.torvonia.api.APIClient;
import com.torvonia.databinding.MapHomeBinding;
import com.torvonia.dto.BookingDTO;
import com.torvonia.dto.DetailsDTO;
import com.torvonia.utils.AppConstants;
import com.torvonia.utils.AppSession;
import com.torvonia.utils.Utilities;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tracking of a delivery. The driver's side ("details", a BookingDTO.Data) sends the driver's last
 * known location; the customer's side ("detailsDriver", a DetailsDTO.Data with the driver and
 * booking ids) shows where the driver is and how far from the drop.
 */
public class TrackFragment extends BaseFragment implements AppConstants, OnMapReadyCallback {
    /**
     * Inflated in onCreateView; the driver-location callback also writes the pick, drop and
     * distance texts into it.
     */
    private MapHomeBinding binding;
    private Context context;
    private AppSession appSession;
    private Utilities utilities;
    /**
     * Set only when the arguments hold "details". Whether it is null is the only thing locate uses
     * to choose between posting this device's location and fetching the driver's.
     */
    private BookingDTO.Data details;
    /**
     * Read only when details is null; it supplies the driver and booking ids for the location
     * lookup.
     */
    private DetailsDTO.Data detailsDriver;
    /**
     * Null until onMapReady; moveCamera animates this map.
     */
    private GoogleMap mMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "details" wins when both keys are present; with no arguments both fields stay null.
        if (getArguments() != null && getArguments().containsKey("details")) {
            details = getArguments().getParcelable("details");
        } else if (getArguments() != null) {
            detailsDriver = getArguments().getParcelable("detailsDriver");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.map_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        appSession = new AppSession(context);
        utilities = Utilities.getInstance(context);
        ((MainActivity) context).createBackButton(getString(R.string.track));
        binding.btnNext.setVisibility(View.GONE);
        // The button repeats the same lookup as the first map load, so each tap sends another
        // request.
        binding.ivLocation.setOnClickListener(v -> locate());
        // On the customer side these texts are filled later from the server's answer instead.
        if (details != null) {
            binding.tvPick.setText(details.getPickuplocation());
            binding.tvDrop.setText(details.getDropofflocation());
        }
        // A MapView inside a layout needs its lifecycle forwarded by hand: it is created and
        // resumed before it draws, and getMapAsync later calls onMapReady on this fragment.
        binding.mvMapView.onCreate(null);
        binding.mvMapView.onResume();
        binding.mvMapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The first lookup waits for the map so that moveCamera has a map to animate.
        locate();
    }

    private void locate() {
        // A null details means the customer side, which needs no location permission because the
        // position comes from the server.
        if (details == null) {
            callGettingDriverLocationApi();
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // When neither permission is held nothing happens, and permission is not requested
            // here. The listener is tied to the activity, so it is dropped if the activity stops
            // before the location arrives.
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(getActivity(), location -> {
                // getLastLocation can answer null, for example with no recent fix; then neither
                // the camera nor the server is updated.
                if (location != null) {
                    moveCamera(location.getLatitude(), location.getLongitude());
                    callDriverUpdateLocationApi(location);
                }
            });
        }
    }

    private void moveCamera(double latitude, double longitude) {
        // Zoom 15 is street level; the camera moves over 2500 ms with no completion callback.
        CameraPosition position = new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(15f).build();
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 2500, null);
    }

    /**
     * Each caller keeps its own reference to the returned loader and dismisses it in both its
     * response and failure callbacks.
     */
    private ProgressDialog showLoader() {
        ProgressDialog mProgressDialog = ProgressDialog.show(context, null, null);
        mProgressDialog.setContentView(R.layout.progress_loader);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }

    public void callDriverUpdateLocationApi(Location location) {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        final ProgressDialog mProgressDialog = showLoader();
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        // The driver id is the logged-in user's id from the saved session, paired with the booking
        // id from details.
        map.put("driver_id", appSession.getUser().getData().getUserId());
        map.put("booking_id", details.getBookingId());
        map.put("latitude", String.valueOf(location.getLatitude()));
        map.put("longitude", String.valueOf(location.getLongitude()));
        APIClient.getClient().callDriverUpdateLocationApi(map).enqueue(new Callback<DetailsDTO>() {
            @Override
            public void onResponse(Call<DetailsDTO> call, Response<DetailsDTO> response) {
                mProgressDialog.dismiss();
                // An answer of "true" stays silent, any other answer shows the server's message,
                // and an HTTP error status shows nothing.
                if (response.isSuccessful() && !response.body().getResponse().equals("true")) {
                    utilities.dialogOK(context, "", response.body().getMessage(), getString(R.string.ok), false);
                }
            }

            @Override
            public void onFailure(Call<DetailsDTO> call, Throwable t) {
                mProgressDialog.dismiss();
                // Network or parsing failures end here with a generic server error.
                utilities.dialogOK(context, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }

    public void callGettingDriverLocationApi() {
        if (!utilities.isNetworkAvailable()) {
            utilities.dialogOK(context, "", getString(R.string.network_error), getString(R.string.ok), false);
            return;
        }
        final ProgressDialog mProgressDialog = showLoader();
        Map<String, String> map = new HashMap<>();
        map.put("app_token", "YOUR_APP_TOKEN");
        map.put("driver_id", detailsDriver.getDriverId());
        map.put("booking_id", detailsDriver.getBookingId());
        APIClient.getClient().callGettingDriverLocationApi(map).enqueue(new Callback<DetailsDTO>() {
            @Override
            public void onResponse(Call<DetailsDTO> call, Response<DetailsDTO> response) {
                mProgressDialog.dismiss();
                // An HTTP error status only closes the loader, with no message.
                if (!response.isSuccessful()) {
                    return;
                }
                if (response.body().getResponse().equals("true")) {
                    DetailsDTO.Data data = response.body().getData();
                    // The server sends coordinates as strings, parsed here to doubles.
                    double latitude = Double.parseDouble(data.getLatitude());
                    double longitude = Double.parseDouble(data.getLongitude());
                    // On this side the pick and drop texts come from the server, not from the
                    // arguments.
                    binding.tvPick.setText(data.getPickuplocation());
                    binding.tvDrop.setText(data.getDropofflocation());
                    moveCamera(latitude, longitude);
                    float[] meters = new float[1];
                    // distanceBetween writes the distance in metres into meters[0].
                    Location.distanceBetween(latitude, longitude, Double.parseDouble(data.getDroplat()),
                            Double.parseDouble(data.getDroplong()), meters);
                    // Example: 12345 m becomes 12.345 and shows as "12.3 km"; Locale.US keeps a
                    // dot as the decimal separator whatever the device language.
                    binding.tvDistance.setText(String.format(Locale.US, "%.1f km", meters[0] / 1000));
                } else {
                    utilities.dialogOK(context, "", response.body().getMessage(), getString(R.string.ok), false);
                }
            }

            @Override
            public void onFailure(Call<DetailsDTO> call, Throwable t) {
                mProgressDialog.dismiss();
                utilities.dialogOK(context, "", getString(R.string.server_error), getString(R.string.ok), false);
            }
        });
    }
}
