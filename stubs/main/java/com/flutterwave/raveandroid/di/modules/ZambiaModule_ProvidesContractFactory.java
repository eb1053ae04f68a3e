// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyContract;

public final class ZambiaModule_ProvidesContractFactory {
  public static ZmMobileMoneyContract.View proxyProvidesContract(ZambiaModule instance) {
    return instance.providesContract();
  }
}
