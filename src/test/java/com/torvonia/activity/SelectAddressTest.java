/*
 * Tests SelectAddress with a granted fine-location permission, a last known GPS location, and
 * reverse geocoding answered from a static map. The screen first shows the address at that
 * location. A place picked from the autocomplete result must replace it, and the nearby button
 * must return the shown address and its coordinates.
 */
package com.torvonia.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.torvonia.AppTest;
import com.torvonia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SelectAddressTest.ShadowReverseGeocoder.class)
public class SelectAddressTest extends AppTest {

    /**
     * Answers reverse geocoding from {@code places} ("lat,lng"): Robolectric's own Geocoder shadow is
     * set per instance, and SelectAddress makes a new Geocoder each time.
     */
    @Implements(Geocoder.class)
    public static class ShadowReverseGeocoder {
        /**
         * Keys are the coordinates joined as Java prints doubles, so 6.455 and 3.39 give
         * "6.455,3.39". The map is static so that every Geocoder the activity creates reads it,
         * and entries persist across tests in this class.
         */
        static final Map<String, Address> places = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = places.get(latitude + "," + longitude);
            return address == null ? new ArrayList<>() : List.of(address);
        }
    }

    @Test
    public void returnsTheAddressAtTheMapCentreOrAPickedPlace() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the last known location are set before the activity is built, so the
        // first address shown is the one for 6.4281, 3.4219.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(6.4281);
        fix.setLongitude(3.4219);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Keys must match the exact doubles the activity passes. The picked place below, at 6.455,
        // 3.39, matches the second key.
        ShadowReverseGeocoder.places.put("6.4281,3.4219", address("1 Adeola Odeku Street", "Victoria Island"));
        ShadowReverseGeocoder.places.put("6.455,3.39", address("5 Broad Street", "Lagos Island"));

        SelectAddress select = Robolectric.buildActivity(SelectAddress.class).setup().get();
        // Idling runs the work the activity posted to the main looper; the pickup text is expected
        // to be set after that.
        shadowOf(getMainLooper()).idle();
        TextView shown = select.findViewById(R.id.tv_pickup_location);
        // The shown text is the address line and the locality joined by a space.
        assertEquals("1 Adeola Odeku Street Victoria Island", shown.getText().toString());
        assertResult(select, "1 Adeola Odeku Street Victoria Island", 6.4281, 3.4219);

        select.findViewById(R.id.cv_pick).performClick();
        ShadowActivity.IntentForResult search = shadowOf(select).getNextStartedActivityForResult();
        // The place search must be started for a result with request code 3321.
        assertEquals(3321, search.requestCode);
        Place place = new Place("Broad Street", "5 Broad St, Lagos", new LatLng(6.455, 3.39));
        // Delivers the search result as the Places autocomplete would, with the Place under its
        // extra.
        shadowOf(select).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        assertEquals("5 Broad Street Lagos Island", shown.getText().toString());
        assertResult(select, "5 Broad Street Lagos Island", 6.455, 3.39);
    }

    private static void assertResult(SelectAddress select, String address, double latitude, double longitude) {
        select.findViewById(R.id.btn_nearby).performClick();
        // Result code 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so it is checked
        // literally.
        assertEquals(2, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(address, result.getStringExtra("address"));
        // A delta of 0 requires the exact coordinates, not rounded ones.
        assertEquals(latitude, result.getDoubleExtra("latitude", 0), 0);
        assertEquals(longitude, result.getDoubleExtra("longitude", 0), 0);
    }

    private static Address address(String line, String locality) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLocality(locality);
        return address;
    }
}
