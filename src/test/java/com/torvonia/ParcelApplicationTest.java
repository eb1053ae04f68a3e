/*
 * Checks that Robolectric boots the app with its ParcelApplication class and that app_name
 * resolves to the expected product name from the merged resources.
 */
package com.torvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParcelApplicationTest {

    @Test
    public void applicationStartsWithTheMergedResources() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ParcelApplication);
        ParcelApplication app = (ParcelApplication) RuntimeEnvironment.getApplication();
        assertEquals("Torvonia", app.getString(R.string.app_name));
    }
}
