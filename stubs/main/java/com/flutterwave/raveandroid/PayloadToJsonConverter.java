// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import com.google.gson.Gson;

public class PayloadToJsonConverter {
    private final Gson gson;

    public PayloadToJsonConverter(Gson gson) {
        this.gson = gson;
    }
}
