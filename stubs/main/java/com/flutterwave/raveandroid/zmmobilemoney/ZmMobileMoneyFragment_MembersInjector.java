// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.zmmobilemoney;

public final class ZmMobileMoneyFragment_MembersInjector {
  public static void injectPresenter(ZmMobileMoneyFragment instance,
      ZmMobileMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
