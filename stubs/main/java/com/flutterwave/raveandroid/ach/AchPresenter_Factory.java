// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ach;

import android.content.Context;

public final class AchPresenter_Factory {
  public static AchPresenter newAchPresenter(Context context,
      AchContract.View mView) {
    return new AchPresenter(context, mView);
  }
}
