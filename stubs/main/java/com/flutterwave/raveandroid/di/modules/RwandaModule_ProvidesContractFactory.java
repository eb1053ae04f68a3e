// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyContract;

public final class RwandaModule_ProvidesContractFactory {
  public static RwfMobileMoneyContract.View proxyProvidesContract(RwandaModule instance) {
    return instance.providesContract();
  }
}
