/*
 * Builds fully wired CardPresenter objects on demand. Ten providers are stored: the first two feed
 * the constructor, and the other eight are resolved after construction and assigned through the
 * static setters of CardPresenter_MembersInjector. get delegates to provideInstance with the
 * stored providers, so every call builds a new presenter and asks every provider again.
 * newCardPresenter is the constructor-only path and does not assign the eight dependency fields.
 */
package com.flutterwave.raveandroid.card;

import android.content.Context;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CardNoValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no presenter between calls, only the providers. Because provideInstance always calls new,
 * get never returns the same CardPresenter twice.
 */
public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<Context> contextProvider;
  /**
   * Supplies the CardContract.View constructor argument. Unlike the eight providers below it, this
   * value is not set as a field afterwards.
   */
  private final Provider<CardContract.View> mViewProvider;
  private final Provider<NetworkRequestImpl> networkRequestProvider;
  private final Provider<AmountValidator> amountValidatorProvider;
  private final Provider<CvvValidator> cvvValidatorProvider;
  private final Provider<EmailValidator> emailValidatorProvider;
  private final Provider<CardExpiryValidator> cardExpiryValidatorProvider;
  private final Provider<CardNoValidator> cardNoValidatorProvider;
  private final Provider<DeviceIdGetter> deviceIdGetterProvider;
  private final Provider<TransactionStatusChecker> transactionStatusCheckerProvider;

  public CardPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<CardContract.View> mViewProvider,
      Provider<NetworkRequestImpl> networkRequestProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<CvvValidator> cvvValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CardExpiryValidator> cardExpiryValidatorProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    this.contextProvider = contextProvider;
    this.mViewProvider = mViewProvider;
    this.networkRequestProvider = networkRequestProvider;
    this.amountValidatorProvider = amountValidatorProvider;
    this.cvvValidatorProvider = cvvValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.cardExpiryValidatorProvider = cardExpiryValidatorProvider;
    this.cardNoValidatorProvider = cardNoValidatorProvider;
    this.deviceIdGetterProvider = deviceIdGetterProvider;
    this.transactionStatusCheckerProvider = transactionStatusCheckerProvider;
  }

  /**
   * Passes the providers captured at construction. provideInstance takes them as arguments, so it
   * can also be called without a factory instance.
   */
  @Override
  public CardPresenter get() {
    return provideInstance(
        contextProvider,
        mViewProvider,
        networkRequestProvider,
        amountValidatorProvider,
        cvvValidatorProvider,
        emailValidatorProvider,
        cardExpiryValidatorProvider,
        cardNoValidatorProvider,
        deviceIdGetterProvider,
        transactionStatusCheckerProvider);
  }

  public static CardPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<CardContract.View> mViewProvider,
      Provider<NetworkRequestImpl> networkRequestProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<CvvValidator> cvvValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CardExpiryValidator> cardExpiryValidatorProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    // The constructor runs before any of the eight fields below are assigned, so code inside the
    // constructor cannot rely on them.
    CardPresenter instance = new CardPresenter(contextProvider.get(), mViewProvider.get());
    // Mirrors CardPresenter_MembersInjector.injectMembers field for field and in the same order,
    // but calls its static setters directly. A new injected field in CardPresenter must be added
    // here too, or factory-built presenters will lack it.
    CardPresenter_MembersInjector.injectNetworkRequest(instance, networkRequestProvider.get());
    CardPresenter_MembersInjector.injectAmountValidator(instance, amountValidatorProvider.get());
    CardPresenter_MembersInjector.injectCvvValidator(instance, cvvValidatorProvider.get());
    CardPresenter_MembersInjector.injectEmailValidator(instance, emailValidatorProvider.get());
    CardPresenter_MembersInjector.injectCardExpiryValidator(instance, cardExpiryValidatorProvider.get());
    CardPresenter_MembersInjector.injectCardNoValidator(instance, cardNoValidatorProvider.get());
    CardPresenter_MembersInjector.injectDeviceIdGetter(instance, deviceIdGetterProvider.get());
    CardPresenter_MembersInjector.injectTransactionStatusChecker(instance, transactionStatusCheckerProvider.get());
    // If any provider throws, the exception propagates and the partly built presenter is dropped,
    // never returned.
    return instance;
  }

  /**
   * Forwards to the constructor, taking arguments in the same order as provideInstance, with
   * context and view first.
   */
  public static CardPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<CardContract.View> mViewProvider,
      Provider<NetworkRequestImpl> networkRequestProvider,
      Provider<AmountValidator> amountValidatorProvider,
      Provider<CvvValidator> cvvValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<CardExpiryValidator> cardExpiryValidatorProvider,
      Provider<CardNoValidator> cardNoValidatorProvider,
      Provider<DeviceIdGetter> deviceIdGetterProvider,
      Provider<TransactionStatusChecker> transactionStatusCheckerProvider) {
    return new CardPresenter_Factory(
        contextProvider,
        mViewProvider,
        networkRequestProvider,
        amountValidatorProvider,
        cvvValidatorProvider,
        emailValidatorProvider,
        cardExpiryValidatorProvider,
        cardNoValidatorProvider,
        deviceIdGetterProvider,
        transactionStatusCheckerProvider);
  }

  /**
   * Calls only the constructor, so none of the eight dependencies are assigned on the result.
   * provideInstance is the path that also assigns them.
   */
  public static CardPresenter newCardPresenter(Context context, CardContract.View mView) {
    return new CardPresenter(context, mView);
  }
}
