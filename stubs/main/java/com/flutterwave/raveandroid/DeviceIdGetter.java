// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceIdGetter {
    private final Context context;
    private final TelephonyManager telephonyManager;

    public DeviceIdGetter(Context context, TelephonyManager telephonyManager) {
        this.context = context;
        this.telephonyManager = telephonyManager;
    }
}
