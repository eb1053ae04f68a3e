// Stand-in for the Google Places SDK (Google Play services cannot run here).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    /**
     * The SDK also offers OVERLAY.
     */
    FULLSCREEN
}
