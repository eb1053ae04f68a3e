// Stand-in for the Google Places SDK (Google Play services cannot run here): no key to check.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    public static void initialize(Context context, String apiKey) {
    }
}
