// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.uk.UkContract;

public final class UkModule_ProvidesContractFactory {
  public static UkContract.View proxyProvidesContract(UkModule instance) {
    return instance.providesContract();
  }
}
