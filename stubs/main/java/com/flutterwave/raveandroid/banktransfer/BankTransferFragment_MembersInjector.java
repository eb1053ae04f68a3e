// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.banktransfer;

public final class BankTransferFragment_MembersInjector {
  public static void injectPresenter(BankTransferFragment instance,
      BankTransferPresenter presenter) {
    instance.presenter = presenter;
  }
}
