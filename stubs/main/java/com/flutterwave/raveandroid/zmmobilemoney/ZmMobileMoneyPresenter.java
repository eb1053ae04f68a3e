// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.zmmobilemoney;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class ZmMobileMoneyPresenter {
    private final Context context;
    private final ZmMobileMoneyContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    PhoneValidator phoneValidator;
    DeviceIdGetter deviceIdGetter;
    NetworkValidator networkValidator;

    public ZmMobileMoneyPresenter(Context context, ZmMobileMoneyContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
