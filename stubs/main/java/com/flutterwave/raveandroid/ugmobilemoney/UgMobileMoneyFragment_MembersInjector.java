// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ugmobilemoney;

public final class UgMobileMoneyFragment_MembersInjector {
  public static void injectPresenter(UgMobileMoneyFragment instance,
      UgMobileMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
