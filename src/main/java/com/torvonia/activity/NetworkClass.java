package com.torvonia.activity;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server, which initializes a Paystack transaction with the merchant's secret key (kept on the
 * server); PaymentPaystack gets an access code from it before charging a card.
 */
public class NetworkClass {

    /**
     * The base URL can be overridden with the "api.base.url" system property. No converter is
     * added, which works because the call sends and receives raw OkHttp bodies.
     */
    public static PaystackService providesRetrofitRequestClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.backend.example/parcel-move/index.php/"))
                .build()
                .create(PaystackService.class);
    }

    public interface PaystackService {
        @POST("transaction/initialize")
        Call<ResponseBody> fetchAccessCode(@Body RequestBody body);
    }
}
