// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ach;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.PayloadEncryptor;
import com.flutterwave.raveandroid.PayloadToJsonConverter;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.data.SharedPrefsRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Only the constructor and the injectable fields are kept. The SDK's presenter also has the action
 * methods its view calls, and this stub lacks them.
 */
public class AchPresenter {
    private final Context context;
    private final AchContract.View mView;
    SharedPrefsRequestImpl sharedMgr;
    AmountValidator amountValidator;
    NetworkRequestImpl networkRequest;
    TransactionStatusChecker transactionStatusChecker;
    DeviceIdGetter deviceIdGetter;
    PayloadToJsonConverter payloadToJsonConverter;
    PayloadEncryptor payloadEncryptor;

    public AchPresenter(Context context, AchContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
