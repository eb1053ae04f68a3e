// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.account.AccountContract;

public final class AccountModule_ProvidesContractFactory {
  public static AccountContract.View proxyProvidesContract(AccountModule instance) {
    return instance.providesContract();
  }
}
