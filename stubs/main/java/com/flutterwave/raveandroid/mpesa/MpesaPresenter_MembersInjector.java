// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.mpesa;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only static setters here; Dagger's generated injector also has create and injectMembers.
 */
public final class MpesaPresenter_MembersInjector {
  public static void injectNetworkRequest(MpesaPresenter instance,
      NetworkRequestImpl networkRequest) {
    instance.networkRequest = networkRequest;
  }

  public static void injectAmountValidator(MpesaPresenter instance,
      AmountValidator amountValidator) {
    instance.amountValidator = amountValidator;
  }

  public static void injectPhoneValidator(MpesaPresenter instance, PhoneValidator phoneValidator) {
    instance.phoneValidator = phoneValidator;
  }

  public static void injectDeviceIdGetter(MpesaPresenter instance, DeviceIdGetter deviceIdGetter) {
    instance.deviceIdGetter = deviceIdGetter;
  }
}
