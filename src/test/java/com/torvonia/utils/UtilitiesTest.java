/*
 * Checks the email and mobile-number rules of Utilities, and how getSpinnerValue finds a value's
 * position in a spinner list.
 */
package com.torvonia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void validationAndSpinnerRules() {
        // Utilities is obtained through getInstance with the Robolectric application as its
        // context.
        Utilities utilities = Utilities.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(utilities.checkEmail("ada@torvonia.test"));
        assertFalse(utilities.checkEmail("ada@"));
        assertFalse(utilities.checkEmail(""));
        assertTrue(utilities.checkMobile("5550101010"));
        assertFalse(utilities.checkMobile("555010"));
        // Dashes make the number fail even though it has ten digits.
        assertFalse(utilities.checkMobile("555-010-1010"));

        ArrayList<HashMap<String, String>> vehicles = new ArrayList<>();
        for (String value : new String[]{"Vehicle Type", "Car", "Van"}) {
            HashMap<String, String> entry = new HashMap<>();
            entry.put("name", "");
            entry.put("value", value);
            vehicles.add(entry);
        }
        // The match is on the "value" key, so "Van" is found at index 2. An unknown value or null
        // gives 0, the position of the placeholder entry.
        assertEquals(2, utilities.getSpinnerValue(vehicles, "Van"));
        assertEquals(0, utilities.getSpinnerValue(vehicles, "Truck"));
        assertEquals(0, utilities.getSpinnerValue(vehicles, null));
    }
}
