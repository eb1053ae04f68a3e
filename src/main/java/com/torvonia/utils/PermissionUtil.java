package com.torvonia.utils;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * An empty result means the request was cancelled, so it counts as not granted.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        // One denied permission makes the whole request fail.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
