// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ach;

public final class AchFragment_MembersInjector {
  public static void injectPresenter(AchFragment instance,
      AchPresenter presenter) {
    instance.presenter = presenter;
  }
}
