/*
 * Supplies DeviceIdGetter instances through Dagger's Factory interface by taking a Context and a
 * TelephonyManager from two providers and passing them to the DeviceIdGetter constructor. get()
 * defers to the static provideInstance, create() only wraps the providers, and newDeviceIdGetter
 * builds one from values already in hand.
 */
package com.flutterwave.raveandroid;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdGetter_Factory implements Factory<DeviceIdGetter> {
  private final Provider<Context> contextProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public DeviceIdGetter_Factory(Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.contextProvider = contextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public DeviceIdGetter get() {
    // Each call asks both providers again, so repeated calls share a Context or TelephonyManager
    // only if the bindings behind those providers do.
    return provideInstance(contextProvider, telephonyManagerProvider);
  }

  public static DeviceIdGetter provideInstance(Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new DeviceIdGetter(contextProvider.get(), telephonyManagerProvider.get());
  }

  public static DeviceIdGetter_Factory create(Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new DeviceIdGetter_Factory(contextProvider, telephonyManagerProvider);
  }

  public static DeviceIdGetter newDeviceIdGetter(Context context, TelephonyManager telephonyManager) {
    return new DeviceIdGetter(context, telephonyManager);
  }
}
