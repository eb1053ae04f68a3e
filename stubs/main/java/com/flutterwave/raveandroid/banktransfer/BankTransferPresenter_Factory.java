// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.banktransfer;

import android.content.Context;

public final class BankTransferPresenter_Factory {
  public static BankTransferPresenter newBankTransferPresenter(Context context,
      BankTransferContract.View mView) {
    return new BankTransferPresenter(context, mView);
  }
}
