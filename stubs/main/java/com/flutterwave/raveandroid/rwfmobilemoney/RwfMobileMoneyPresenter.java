// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.rwfmobilemoney;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class RwfMobileMoneyPresenter {
    private final Context context;
    private final RwfMobileMoneyContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    PhoneValidator phoneValidator;
    DeviceIdGetter deviceIdGetter;

    public RwfMobileMoneyPresenter(Context context, RwfMobileMoneyContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
