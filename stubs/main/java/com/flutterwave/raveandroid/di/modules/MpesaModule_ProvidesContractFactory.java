// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.mpesa.MpesaContract;

public final class MpesaModule_ProvidesContractFactory {
  public static MpesaContract.View proxyProvidesContract(MpesaModule instance) {
    return instance.providesContract();
  }
}
