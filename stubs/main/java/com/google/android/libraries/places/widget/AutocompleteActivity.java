// Stand-in for the Google Places search screen (Google Play services cannot run here): an empty
// screen; its result (a Place under Autocomplete.EXTRA_PLACE) comes only from a test.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public class AutocompleteActivity extends Activity {
}
