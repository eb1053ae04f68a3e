// Stand-in for the Rave payment SDK, not served by any registry: what its DI code calls.
package com.flutterwave.raveandroid.validators;

public final class BanksMinimum100AccountPaymentValidator_MembersInjector {
  public static void injectBankCodeValidator(BanksMinimum100AccountPaymentValidator instance,
      BankCodeValidator bankCodeValidator) {
    instance.bankCodeValidator = bankCodeValidator;
  }
}
