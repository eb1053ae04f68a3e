// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.uk;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class UkPresenter {
    private final Context context;
    private final UkContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    DeviceIdGetter deviceIdGetter;

    public UkPresenter(Context context, UkContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
