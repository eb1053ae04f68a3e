// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayloadToJson_Factory implements Factory<PayloadToJson> {
  private final Provider<Gson> gsonProvider;

  public PayloadToJson_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PayloadToJson get() {
    return new PayloadToJson(gsonProvider.get());
  }

  public static PayloadToJson_Factory create(Provider<Gson> gsonProvider) {
    return new PayloadToJson_Factory(gsonProvider);
  }
}
