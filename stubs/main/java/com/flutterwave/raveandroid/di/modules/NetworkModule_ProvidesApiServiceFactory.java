// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.data.ApiService;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_ProvidesApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return module.providesApiService();
  }

  public static NetworkModule_ProvidesApiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesApiServiceFactory(module);
  }
}
