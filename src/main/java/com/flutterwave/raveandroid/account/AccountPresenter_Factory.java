/*
 * Supplies AccountPresenter instances through Dagger's Factory interface from sixteen providers
 * kept as fields. get() hands them all to the static provideInstance. That method builds the
 * presenter from the context and view, then sets the fourteen remaining dependencies through
 * AccountPresenter_MembersInjector: validators, device-id lookup, transaction status checking,
 * network request, payload-to-JSON conversion and payload encryption. create() only wraps
 * providers, and newAccountPresenter constructs without any member injection. Construction always
 * comes first and injection second, so the injected members are set only after the presenter's
 * constructor has returned.
 */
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * This and mViewProvider feed the two AccountPresenter constructor arguments, and they are the
   * only providers used at construction time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountContract.View> mViewProvider;

  /**
   * This provider and every one after it, down to payloadEncryptorProvider, feeds a member
   * injection that runs after construction rather than a constructor argument.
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
   * This holds BanksMinimum100AccountPaymentValidator values under a shorter name that matches the
   * injectMinimum100AccountPaymentValidator call it feeds.
   */
  private final Provider<BanksMinimum100AccountPaymentValidator> minimum100AccountPaymentValidatorProvider;

  private final Provider<DeviceIdGetter> deviceIdGetterProvider;

  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  private final Provider<NetworkRequestImpl> networkRequestProvider;

  private final Provider<PayloadToJsonConverter> payloadToJsonConverterProvider;

  private final Provider<PayloadEncryptor> payloadEncryptorProvider;

  /**
   * The constructor only stores the providers without calling any of them, so no dependency is
   * created until get() runs. The parameter order is the same one that create() and
   * provideInstance use.
   */
  public AccountPresenter_Factory(Provider<Context> contextProvider,
      Provider<AccountContract.View> mViewProvider,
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
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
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

  @Override
  public AccountPresenter get() {
    // Each call builds a new AccountPresenter and asks all sixteen providers again. Whether
    // presenters share a validator, encryptor or other dependency depends on how each provider is
    // bound, not on this factory.
    return provideInstance(contextProvider, mViewProvider, emailValidatorProvider, amountValidatorProvider, phoneValidatorProvider, dateOfBirthValidatorProvider, bvnValidatorProvider, accountNoValidatorProvider, bankCodeValidatorProvider, urlValidatorProvider, minimum100AccountPaymentValidatorProvider, deviceIdGetterProvider, transactionStatusCheckerProvider, networkRequestProvider, payloadToJsonConverterProvider, payloadEncryptorProvider);
  }

  /**
   * This is static so the same build path can be used without a factory instance. It calls each
   * provider's get() exactly once for every presenter it returns.
   */
  public static AccountPresenter provideInstance(Provider<Context> contextProvider,
      Provider<AccountContract.View> mViewProvider,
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
    // Only the context and view go through the constructor. Every other dependency is assigned by
    // the calls below, so the presenter lacks those members until the calls finish.
    AccountPresenter instance = new AccountPresenter(contextProvider.get(), mViewProvider.get());
    // The fourteen inject calls follow the field declaration order, and each one fetches its
    // dependency at the moment of the call. If any provider throws, the exception propagates and
    // the partly filled presenter is never returned.
    AccountPresenter_MembersInjector.injectEmailValidator(instance, emailValidatorProvider.get());
    AccountPresenter_MembersInjector.injectAmountValidator(instance, amountValidatorProvider.get());
    AccountPresenter_MembersInjector.injectPhoneValidator(instance, phoneValidatorProvider.get());
    AccountPresenter_MembersInjector.injectDateOfBirthValidator(instance, dateOfBirthValidatorProvider.get());
    AccountPresenter_MembersInjector.injectBvnValidator(instance, bvnValidatorProvider.get());
    AccountPresenter_MembersInjector.injectAccountNoValidator(instance, accountNoValidatorProvider.get());
    AccountPresenter_MembersInjector.injectBankCodeValidator(instance, bankCodeValidatorProvider.get());
    AccountPresenter_MembersInjector.injectUrlValidator(instance, urlValidatorProvider.get());
    AccountPresenter_MembersInjector.injectMinimum100AccountPaymentValidator(instance, minimum100AccountPaymentValidatorProvider.get());
    AccountPresenter_MembersInjector.injectDeviceIdGetter(instance, deviceIdGetterProvider.get());
    AccountPresenter_MembersInjector.injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    AccountPresenter_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    AccountPresenter_MembersInjector.injectPayloadToJsonConverter(instance, payloadToJsonConverterProvider.get());
    AccountPresenter_MembersInjector.injectPayloadEncryptor(instance, payloadEncryptorProvider.get());
    return instance;
  }

  /**
   * This only captures the providers, the same as calling the constructor directly, and does no
   * work until get() is called.
   */
  public static AccountPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AccountContract.View> mViewProvider,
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
    return new AccountPresenter_Factory(contextProvider, mViewProvider, emailValidatorProvider, amountValidatorProvider, phoneValidatorProvider, dateOfBirthValidatorProvider, bvnValidatorProvider, accountNoValidatorProvider, bankCodeValidatorProvider, urlValidatorProvider, minimum100AccountPaymentValidatorProvider, deviceIdGetterProvider, transactionStatusCheckerProvider, networkRequestProvider, payloadToJsonConverterProvider, payloadEncryptorProvider);
  }

  /**
   * This builds a presenter from ready values but skips all fourteen member injections. The
   * returned presenter therefore has none of the validators, the device-id getter, the status
   * checker, the network request, the converter or the encryptor set, unless they are assigned
   * separately.
   */
  public static AccountPresenter newAccountPresenter(Context context, AccountContract.View mView) {
    return new AccountPresenter(context, mView);
  }
}
