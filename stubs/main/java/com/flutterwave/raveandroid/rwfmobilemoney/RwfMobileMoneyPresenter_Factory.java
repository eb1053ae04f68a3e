// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.rwfmobilemoney;

import android.content.Context;

public final class RwfMobileMoneyPresenter_Factory {
  public static RwfMobileMoneyPresenter newRwfMobileMoneyPresenter(Context context,
      RwfMobileMoneyContract.View mView) {
    return new RwfMobileMoneyPresenter(context, mView);
  }
}
