package com.torvonia.activity;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paystack's REST API, used by PaymentPaystack to get an access code before charging a card.
 */
public class NetworkClass {

    public static PaystackService providesRetrofitRequestClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("paystack.base.url", "https://api.paystack.co/"))
                .build()
                .create(PaystackService.class);
    }

    public interface PaystackService {
        @POST("transaction/initialize")
        Call<ResponseBody> fetchAccessCode(@Header("Authorization") String authorization, @Body RequestBody body);
    }
}
