// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.data;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public class NetworkRequestImpl {
    private final Retrofit retrofit;
    private final ApiService service;
    private final Gson gson;

    public NetworkRequestImpl(Retrofit retrofit, ApiService service, Gson gson) {
        this.retrofit = retrofit;
        this.service = service;
        this.gson = gson;
    }
}
