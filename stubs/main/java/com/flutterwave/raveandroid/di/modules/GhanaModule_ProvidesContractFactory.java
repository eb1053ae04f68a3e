// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyContract;

public final class GhanaModule_ProvidesContractFactory {
  public static GhMobileMoneyContract.View proxyProvidesContract(GhanaModule instance) {
    return instance.providesContract();
  }
}
