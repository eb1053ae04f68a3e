// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.banktransfer;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.GetEncryptedData;
import com.flutterwave.raveandroid.PayloadToJson;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;

/**
 * Unlike a Dagger-generated injector, this class does not implement MembersInjector and has no
 * injectMembers method. Only the static setters for each field exist.
 */
public final class BankTransferPresenter_MembersInjector {
  public static void injectAmountValidator(BankTransferPresenter instance,
      AmountValidator amountValidator) {
    instance.amountValidator = amountValidator;
  }

  public static void injectNetworkRequest(BankTransferPresenter instance,
      NetworkRequestImpl networkRequest) {
    instance.networkRequest = networkRequest;
  }

  public static void injectDeviceIdGetter(BankTransferPresenter instance,
      DeviceIdGetter deviceIdGetter) {
    instance.deviceIdGetter = deviceIdGetter;
  }

  public static void injectPayloadToJson(BankTransferPresenter instance,
      PayloadToJson payloadToJson) {
    instance.payloadToJson = payloadToJson;
  }

  public static void injectGetEncryptedData(BankTransferPresenter instance,
      GetEncryptedData getEncryptedData) {
    instance.getEncryptedData = getEncryptedData;
  }
}
