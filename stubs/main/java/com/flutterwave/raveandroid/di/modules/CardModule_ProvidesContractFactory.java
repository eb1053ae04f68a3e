// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.card.CardContract;

public final class CardModule_ProvidesContractFactory {
  public static CardContract.View proxyProvidesContract(CardModule instance) {
    return instance.providesContract();
  }
}
