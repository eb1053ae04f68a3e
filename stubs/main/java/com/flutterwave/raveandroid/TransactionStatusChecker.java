// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import com.google.gson.Gson;

public class TransactionStatusChecker {
    private final Gson gson;

    public TransactionStatusChecker(Gson gson) {
        this.gson = gson;
    }
}
