// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import com.google.gson.Gson;

public class PayloadToJson {
    private final Gson gson;

    public PayloadToJson(Gson gson) {
        this.gson = gson;
    }
}
