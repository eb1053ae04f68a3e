// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.banktransfer.BankTransferContract;

public final class BankTransferModule_ProvidesContractFactory {
  public static BankTransferContract.View proxyProvidesContract(BankTransferModule instance) {
    return instance.providesContract();
  }
}
