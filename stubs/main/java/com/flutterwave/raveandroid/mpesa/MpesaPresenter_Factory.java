// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.mpesa;

import android.content.Context;

public final class MpesaPresenter_Factory {
  public static MpesaPresenter newMpesaPresenter(Context context,
      MpesaContract.View mView) {
    return new MpesaPresenter(context, mView);
  }
}
