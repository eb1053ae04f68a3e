// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ach.AchContract;

public final class AchModule_ProvidesContractFactory {
  public static AchContract.View proxyProvidesContract(AchModule instance) {
    return instance.providesContract();
  }
}
