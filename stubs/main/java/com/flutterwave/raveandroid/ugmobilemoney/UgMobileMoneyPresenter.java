// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ugmobilemoney;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class UgMobileMoneyPresenter {
    private final Context context;
    private final UgMobileMoneyContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    PhoneValidator phoneValidator;
    DeviceIdGetter deviceIdGetter;

    public UgMobileMoneyPresenter(Context context, UgMobileMoneyContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
