// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ugmobilemoney;

import android.content.Context;

public final class UgMobileMoneyPresenter_Factory {
  public static UgMobileMoneyPresenter newUgMobileMoneyPresenter(Context context,
      UgMobileMoneyContract.View mView) {
    return new UgMobileMoneyPresenter(context, mView);
  }
}
