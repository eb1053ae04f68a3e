// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.rwfmobilemoney;

public final class RwfMobileMoneyFragment_MembersInjector {
  public static void injectPresenter(RwfMobileMoneyFragment instance,
      RwfMobileMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
