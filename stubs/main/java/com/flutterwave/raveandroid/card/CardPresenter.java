// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.card;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CardNoValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;

/**
 * Only the constructor and the injectable fields remain. The SDK's presenter also has the methods
 * its view calls, and none of them exist here.
 */
public class CardPresenter {
    private final Context context;
    private final CardContract.View mView;
    NetworkRequestImpl networkRequest;
    AmountValidator amountValidator;
    CvvValidator cvvValidator;
    EmailValidator emailValidator;
    CardExpiryValidator cardExpiryValidator;
    CardNoValidator cardNoValidator;
    DeviceIdGetter deviceIdGetter;
    TransactionStatusChecker transactionStatusChecker;

    public CardPresenter(Context context, CardContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
