// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadToJsonConverter_Factory implements Factory<PayloadToJsonConverter> {
  private final Provider<Gson> gsonProvider;

  public PayloadToJsonConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PayloadToJsonConverter get() {
    return new PayloadToJsonConverter(gsonProvider.get());
  }

  public static PayloadToJsonConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PayloadToJsonConverter_Factory(gsonProvider);
  }
}
