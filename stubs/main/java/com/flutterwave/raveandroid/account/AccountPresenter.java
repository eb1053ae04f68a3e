// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.account;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.PayloadEncryptor;
import com.flutterwave.raveandroid.PayloadToJsonConverter;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AccountNoValidator;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.BankCodeValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator;
import com.flutterwave.raveandroid.validators.BvnValidator;
import com.flutterwave.raveandroid.validators.DateOfBirthValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;
import com.flutterwave.raveandroid.validators.UrlValidator;

/**
 * Keeps only the constructor and the injectable fields. The SDK's presenter also has the methods
 * its view calls to validate input and make payments, and this stub has none of them.
 */
public class AccountPresenter {
    private final Context context;
    private final AccountContract.View mView;
    EmailValidator emailValidator;
    AmountValidator amountValidator;
    PhoneValidator phoneValidator;
    DateOfBirthValidator dateOfBirthValidator;
    BvnValidator bvnValidator;
    AccountNoValidator accountNoValidator;
    BankCodeValidator bankCodeValidator;
    UrlValidator urlValidator;
    BanksMinimum100AccountPaymentValidator minimum100AccountPaymentValidator;
    DeviceIdGetter deviceIdGetter;
    TransactionStatusChecker transactionStatusChecker;
    NetworkRequestImpl networkRequest;
    PayloadToJsonConverter payloadToJsonConverter;
    PayloadEncryptor payloadEncryptor;

    public AccountPresenter(Context context, AccountContract.View mView) {
        this.context = context;
        this.mView = mView;
    }
}
