// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.account;

public final class AccountFragment_MembersInjector {
  public static void injectPresenter(AccountFragment instance,
      AccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
