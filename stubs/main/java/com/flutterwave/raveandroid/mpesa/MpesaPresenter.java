// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.mpesa;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class MpesaPresenter {
    private final Context context;
    private final MpesaContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    PhoneValidator phoneValidator;
    DeviceIdGetter deviceIdGetter;

    public MpesaPresenter(Context context, MpesaContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
