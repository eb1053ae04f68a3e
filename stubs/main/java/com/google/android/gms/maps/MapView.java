// Stand-in for the Google Maps view: Google Play services cannot run here, so there is no map to
// draw; the view hands out a GoogleMap stand-in that keeps the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /** As on a device, the map is handed over later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Each call gives a fresh GoogleMap; the real view reuses one.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(new GoogleMap()));
    }
}
