// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.zmmobilemoney;

import android.content.Context;

public final class ZmMobileMoneyPresenter_Factory {
  public static ZmMobileMoneyPresenter newZmMobileMoneyPresenter(Context context,
      ZmMobileMoneyContract.View mView) {
    return new ZmMobileMoneyPresenter(context, mView);
  }
}
