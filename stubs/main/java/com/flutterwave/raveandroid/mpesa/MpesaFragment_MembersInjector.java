// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.mpesa;

public final class MpesaFragment_MembersInjector {
  public static void injectPresenter(MpesaFragment instance,
      MpesaPresenter presenter) {
    instance.presenter = presenter;
  }
}
