// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkRequestImpl_Factory implements Factory<NetworkRequestImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkRequestImpl_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkRequestImpl get() {
    return new NetworkRequestImpl(
        retrofitProvider.get(), serviceProvider.get(), gsonProvider.get());
  }

  public static NetworkRequestImpl_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ApiService> serviceProvider, Provider<Gson> gsonProvider) {
    return new NetworkRequestImpl_Factory(retrofitProvider, serviceProvider, gsonProvider);
  }
}
