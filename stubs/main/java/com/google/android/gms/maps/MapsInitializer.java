// Stand-in for Google Maps (Google Play services cannot run here): nothing to initialize.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static int initialize(Context context) {
        return 0; // ConnectionResult.SUCCESS
    }
}
