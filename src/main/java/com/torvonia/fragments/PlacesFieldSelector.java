package com.torvonia.fragments;

import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

/**
 * The fields SelectAddress asks the place search for: every one.
 */
public class PlacesFieldSelector {

    public List<Place.Field> getAllFields() {
        // Follows the Places library, so any field it adds is requested too.
        return Arrays.asList(Place.Field.values());
    }
}
