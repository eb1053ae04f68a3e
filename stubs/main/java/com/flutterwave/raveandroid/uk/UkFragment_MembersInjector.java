// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.uk;

public final class UkFragment_MembersInjector {
  public static void injectPresenter(UkFragment instance,
      UkPresenter presenter) {
    instance.presenter = presenter;
  }
}
