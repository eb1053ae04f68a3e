// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyContract;

public final class UgandaModule_ProvidesContractFactory {
  public static UgMobileMoneyContract.View proxyProvidesContract(UgandaModule instance) {
    return instance.providesContract();
  }
}
