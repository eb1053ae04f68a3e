// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.zmmobilemoney;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only the static setters; Dagger's generated injector also implements MembersInjector, with
 * create and injectMembers.
 */
public final class ZmMobileMoneyPresenter_MembersInjector {
  public static void injectNetworkRequest(ZmMobileMoneyPresenter instance,
      NetworkRequestImpl networkRequest) {
    instance.networkRequest = networkRequest;
  }

  public static void injectAmountValidator(ZmMobileMoneyPresenter instance,
      AmountValidator amountValidator) {
    instance.amountValidator = amountValidator;
  }

  public static void injectPhoneValidator(ZmMobileMoneyPresenter instance,
      PhoneValidator phoneValidator) {
    instance.phoneValidator = phoneValidator;
  }

  public static void injectDeviceIdGetter(ZmMobileMoneyPresenter instance,
      DeviceIdGetter deviceIdGetter) {
    instance.deviceIdGetter = deviceIdGetter;
  }

  public static void injectNetworkValidator(ZmMobileMoneyPresenter instance,
      NetworkValidator networkValidator) {
    instance.networkValidator = networkValidator;
  }
}
