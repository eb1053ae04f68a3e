// Stand-in for Google Play services location (cannot run here): the last known location comes from
// Android's LocationManager, GPS first, then the network provider.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The callers check the location permission first. */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        // Read at once here; the real client completes its Task later.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return new Task<>(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }
}
