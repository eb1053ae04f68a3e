// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.banktransfer;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.GetEncryptedData;
import com.flutterwave.raveandroid.PayloadToJson;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Holds only the constructor and the fields to be injected. The SDK presenter's action methods are
 * absent.
 */
public class BankTransferPresenter {
    private final Context context;
    private final BankTransferContract.View mView;
    AmountValidator amountValidator;
    NetworkRequestImpl networkRequest;
    DeviceIdGetter deviceIdGetter;
    PayloadToJson payloadToJson;
    GetEncryptedData getEncryptedData;

    public BankTransferPresenter(Context context, BankTransferContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
