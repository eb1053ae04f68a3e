// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.card;

public final class CardFragment_MembersInjector {
  public static void injectPresenter(CardFragment instance,
      CardPresenter presenter) {
    instance.presenter = presenter;
  }
}
