/*
 * Fills the dependency fields of an AccountPresenter that has already been constructed. The
 * constructor or create stores fourteen javax.inject providers, one per field. injectMembers calls
 * get on each provider in turn and hands the result to the matching static inject method, which
 * assigns one field on the presenter. Those static setters can also be called on their own to
 * assign a single field without building an injector. Nothing is cached here, so each
 * injectMembers call asks every provider again.
 */
package com.flutterwave.raveandroid.account;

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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so it only assigns fields and never creates an
 * AccountPresenter. The target fields must be visible from this class in the same package, or the
 * assignments below would not compile.
 */
public final class AccountPresenter_MembersInjector implements MembersInjector<AccountPresenter> {
  /**
   * Each provider is final and set once in the constructor. The injector holds no other state, so
   * one instance can serve any number of presenters.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<AmountValidator> amountValidatorProvider;

  private final Provider<PhoneValidator> phoneValidatorProvider;

  private final Provider<DateOfBirthValidator> dateOfBirthValidatorProvider;

  private final Provider<BvnValidator> bvnValidatorProvider;

  private final Provider<AccountNoValidator> accountNoValidatorProvider;

  private final Provider<BankCodeValidator> bankCodeValidatorProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  /**
   * The type is BanksMinimum100AccountPaymentValidator, while the field and the presenter member
   * it feeds are named minimum100AccountPaymentValidator.
   */
  private final Provider<BanksMinimum100AccountPaymentValidator> minimum100AccountPaymentValidatorProvider;

  private final Provider<DeviceIdGetter> deviceIdGetterProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  private final Provider<NetworkRequestImpl> networkRequestProvider;

  private final Provider<PayloadToJsonConverter> payloadToJsonConverterProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  /**
   * Stores the providers without null checks. A null provider is only noticed when injectMembers
   * calls get on it and throws NullPointerException.
   */
  public AccountPresenter_MembersInjector(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<DateOfBirthValidator> dateOfBirthValidatorProvider,
      Provider<BvnValidator> bvnValidatorProvider,
      Provider<AccountNoValidator> accountNoValidatorProvider,
      Provider<BankCodeValidator> bankCodeValidatorProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BanksMinimum100AccountPaymentValidator> minimum100AccountPaymentValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<NetworkRequestImpl> networkRequestProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.amountValidatorProvider = amountValidatorProvider;
    this.phoneValidatorProvider = phoneValidatorProvider;
    this.dateOfBirthValidatorProvider = dateOfBirthValidatorProvider;
    this.bvnValidatorProvider = bvnValidatorProvider;
    this.accountNoValidatorProvider = accountNoValidatorProvider;
    this.bankCodeValidatorProvider = bankCodeValidatorProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.minimum100AccountPaymentValidatorProvider = minimum100AccountPaymentValidatorProvider;
    this.deviceIdGetterProvider = deviceIdGetterProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.payloadToJsonConverterProvider = payloadToJsonConverterProvider;
    this.payloadEncryptorProvider = payloadEncryptorProvider;
  }

  /**
   * Static entry point that just forwards to the constructor. The arguments are positional, but
   * every provider type differs, so passing them in the wrong order fails to compile rather than
   * wiring the wrong field.
   */
  public static MembersInjector<AccountPresenter> create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<PhoneValidator> phoneValidatorProvider,
      Provider<DateOfBirthValidator> dateOfBirthValidatorProvider,
      Provider<BvnValidator> bvnValidatorProvider,
      Provider<AccountNoValidator> accountNoValidatorProvider,
      Provider<BankCodeValidator> bankCodeValidatorProvider,
      Provider<UrlValidator> urlValidatorProvider,
      Provider<BanksMinimum100AccountPaymentValidator> minimum100AccountPaymentValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider,
      Provider<NetworkRequestImpl> networkRequestProvider,
      Provider<PayloadToJsonConverter> payloadToJsonConverterProvider,
      Provider<PayloadEncryptor> payloadEncryptorProvider) {
    return new AccountPresenter_MembersInjector(
        emailValidatorProvider,
        amountValidatorProvider,
        phoneValidatorProvider,
        dateOfBirthValidatorProvider,
        bvnValidatorProvider,
        accountNoValidatorProvider,
        bankCodeValidatorProvider,
        urlValidatorProvider,
        minimum100AccountPaymentValidatorProvider,
        deviceIdGetterProvider,
        transactionStatusCheckerProvider,
        networkRequestProvider,
        payloadToJsonConverterProvider,
        payloadEncryptorProvider);
  }

  /**
   * Dependencies are resolved at injection time, not when the injector is built. Whatever a
   * provider returns at this moment, shared or fresh depending on its binding, is what the
   * presenter receives.
   */
  @Override
  public void injectMembers(AccountPresenter instance) {
    // Fields are assigned in this fixed order. If a provider throws partway, the fields before it
    // are already set and the ones after it keep their previous values.
    injectEmailValidator(instance, emailValidatorProvider.get());
    injectAmountValidator(instance, amountValidatorProvider.get());
    injectPhoneValidator(instance, phoneValidatorProvider.get());
    injectDateOfBirthValidator(instance, dateOfBirthValidatorProvider.get());
    injectBvnValidator(instance, bvnValidatorProvider.get());
    injectAccountNoValidator(instance, accountNoValidatorProvider.get());
    injectBankCodeValidator(instance, bankCodeValidatorProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectMinimum100AccountPaymentValidator(
        instance, minimum100AccountPaymentValidatorProvider.get());
    injectDeviceIdGetter(instance, deviceIdGetterProvider.get());
    injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    injectNetworkRequest(instance, networkRequestProvider.get());
    injectPayloadToJsonConverter(instance, payloadToJsonConverterProvider.get());
    injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
  }

  /**
   * Plain field assignment with no checks. A null argument is stored as given and overwrites any
   * earlier value.
   */
  public static void injectEmailValidator(AccountPresenter instance,
      EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }

  public static void injectAmountValidator(AccountPresenter instance,
      AmountValidator amountValidator) {
    instance.amountValidator = amountValidator;
  }

  public static void injectPhoneValidator(AccountPresenter instance,
      PhoneValidator phoneValidator) {
    instance.phoneValidator = phoneValidator;
  }

  public static void injectDateOfBirthValidator(AccountPresenter instance,
      DateOfBirthValidator dateOfBirthValidator) {
    instance.dateOfBirthValidator = dateOfBirthValidator;
  }

  public static void injectBvnValidator(AccountPresenter instance, BvnValidator bvnValidator) {
    instance.bvnValidator = bvnValidator;
  }

  public static void injectAccountNoValidator(AccountPresenter instance,
      AccountNoValidator accountNoValidator) {
    instance.accountNoValidator = accountNoValidator;
  }

  public static void injectBankCodeValidator(AccountPresenter instance,
      BankCodeValidator bankCodeValidator) {
    instance.bankCodeValidator = bankCodeValidator;
  }

  public static void injectUrlValidator(AccountPresenter instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  /**
   * Like the other setters, this replaces whatever the field held. Calling it after injectMembers
   * swaps the dependency on a live presenter.
   */
  public static void injectMinimum100AccountPaymentValidator(AccountPresenter instance,
      BanksMinimum100AccountPaymentValidator minimum100AccountPaymentValidator) {
    instance.minimum100AccountPaymentValidator = minimum100AccountPaymentValidator;
  }

  public static void injectDeviceIdGetter(AccountPresenter instance,
      DeviceIdGetter deviceIdGetter) {
    instance.deviceIdGetter = deviceIdGetter;
  }

  public static void injectTransactionStatusChecker(AccountPresenter instance,
      TransactionStatusChecker transactionStatusChecker) {
    instance.transactionStatusChecker = transactionStatusChecker;
  }

  public static void injectNetworkRequest(AccountPresenter instance,
      NetworkRequestImpl networkRequest) {
    instance.networkRequest = networkRequest;
  }

  public static void injectPayloadToJsonConverter(AccountPresenter instance,
      PayloadToJsonConverter payloadToJsonConverter) {
    instance.payloadToJsonConverter = payloadToJsonConverter;
  }

  public static void injectPayloadEncryptor(AccountPresenter instance,
      PayloadEncryptor payloadEncryptor) {
    // Last of the fourteen setters, matching the final step of injectMembers. A new presenter
    // dependency needs a provider field, a constructor and create parameter, a setter like this
    // one, and a call in injectMembers.
    instance.payloadEncryptor = payloadEncryptor;
  }
}
