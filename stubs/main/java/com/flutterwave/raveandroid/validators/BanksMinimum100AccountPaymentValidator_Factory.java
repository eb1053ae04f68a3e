// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.validators;

public final class BanksMinimum100AccountPaymentValidator_Factory {
  public static BanksMinimum100AccountPaymentValidator newBanksMinimum100AccountPaymentValidator(
      BankCodeValidator bankCodeValidator) {
    return new BanksMinimum100AccountPaymentValidator(bankCodeValidator);
  }
}
