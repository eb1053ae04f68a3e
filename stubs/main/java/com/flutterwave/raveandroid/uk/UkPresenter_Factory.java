// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.uk;

import android.content.Context;

public final class UkPresenter_Factory {
  public static UkPresenter newUkPresenter(Context context,
      UkContract.View mView) {
    return new UkPresenter(context, mView);
  }
}
