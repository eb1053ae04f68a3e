/*
 * Builds the Retrofit proxy for APIInterface on top of an OkHttp client that logs traffic and
 * waits up to 60 seconds to connect or to read. The base URL comes from the api.base.url system
 * property, with a built-in default when that property is unset.
 */
package com.torvonia.api;

import com.torvonia.utils.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient implements AppConstants {
    private static Retrofit retrofit;

    /**
     * Each call builds a new Retrofit and OkHttp client rather than reusing one. Gson turns each
     * JSON reply into the DTO type that the called method declares.
     */
    public static APIInterface getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.backend.example/parcel-move/index.php/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(getOkHttpClient())
                .build()
                .create(APIInterface.class);
    }

    private static OkHttpClient getOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // This replaces the HEADERS level set just before it, so request and response bodies are
        // logged along with the headers.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(interceptor);
        return builder.build();
    }
}
