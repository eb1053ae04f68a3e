// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.data;

import android.content.Context;

import com.google.gson.Gson;

public class SharedPrefsRequestImpl {
    private final Context context;
    private final Gson gson;

    public SharedPrefsRequestImpl(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }
}
