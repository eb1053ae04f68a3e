// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ghmobilemoney;

public final class GhMobileMoneyFragment_MembersInjector {
  public static void injectPresenter(GhMobileMoneyFragment instance,
      GhMobileMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
