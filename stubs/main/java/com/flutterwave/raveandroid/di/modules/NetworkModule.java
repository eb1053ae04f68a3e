// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.data.ApiService;
import com.google.gson.Gson;

import retrofit2.Retrofit;

public class NetworkModule {
    // placeholder: no payment server is called here
    private final Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();

    public Retrofit providesRetrofit() {
        return retrofit;
    }

    public ApiService providesApiService() {
        return retrofit.create(ApiService.class);
    }

    public Gson gson() {
        return new Gson();
    }
}
