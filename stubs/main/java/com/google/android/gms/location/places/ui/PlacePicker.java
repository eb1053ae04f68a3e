// Stand-in for the legacy Google Play services place picker (cannot run here): only the builder
// that is constructed.
package com.google.android.gms.location.places.ui;

public class PlacePicker {
    public static class IntentBuilder {
        public IntentBuilder() {
        }
    }
}
