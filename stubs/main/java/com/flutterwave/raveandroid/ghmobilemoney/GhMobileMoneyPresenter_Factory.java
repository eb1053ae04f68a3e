// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ghmobilemoney;

import android.content.Context;

public final class GhMobileMoneyPresenter_Factory {
  public static GhMobileMoneyPresenter newGhMobileMoneyPresenter(Context context,
      GhMobileMoneyContract.View mView) {
    return new GhMobileMoneyPresenter(context, mView);
  }
}
