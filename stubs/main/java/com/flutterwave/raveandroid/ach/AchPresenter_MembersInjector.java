// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.ach;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.PayloadEncryptor;
import com.flutterwave.raveandroid.PayloadToJsonConverter;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.data.SharedPrefsRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Only the static setters for each field are kept. Dagger's generated class also implements
 * MembersInjector<AchPresenter>, holds a Provider for each field and sets all of them in
 * injectMembers.
 */
public final class AchPresenter_MembersInjector {
  public static void injectSharedMgr(AchPresenter instance, SharedPrefsRequestImpl sharedMgr) {
    instance.sharedMgr = sharedMgr;
  }

  public static void injectAmountValidator(AchPresenter instance, AmountValidator amountValidator) {
    instance.amountValidator = amountValidator;
  }

  public static void injectNetworkRequest(AchPresenter instance,
      NetworkRequestImpl networkRequest) {
    instance.networkRequest = networkRequest;
  }

  public static void injectTransactionStatusChecker(AchPresenter instance,
      TransactionStatusChecker transactionStatusChecker) {
    instance.transactionStatusChecker = transactionStatusChecker;
  }

  public static void injectDeviceIdGetter(AchPresenter instance, DeviceIdGetter deviceIdGetter) {
    instance.deviceIdGetter = deviceIdGetter;
  }

  public static void injectPayloadToJsonConverter(AchPresenter instance,
      PayloadToJsonConverter payloadToJsonConverter) {
    instance.payloadToJsonConverter = payloadToJsonConverter;
  }

  public static void injectPayloadEncryptor(AchPresenter instance,
      PayloadEncryptor payloadEncryptor) {
    instance.payloadEncryptor = payloadEncryptor;
  }
}
