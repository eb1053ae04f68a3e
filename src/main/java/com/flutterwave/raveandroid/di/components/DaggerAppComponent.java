/*
 * Wires the payment SDK's object graph: a root component builds shared singletons (network client,
 * Gson, Android context and telephony services, payload helpers), and one nested component per
 * payment method fills in that method's fragment. Callers make the root through Builder, which
 * needs an AndroidModule, then call a plus overload with a module to get a nested component and
 * call its inject on the fragment. Each inject builds a new presenter, gives it fresh validator
 * objects plus the root's shared singletons, and assigns it to the fragment. Nested components
 * read the root's provider fields directly, so every method shares one NetworkRequestImpl, Gson
 * and Context.
 */
package com.flutterwave.raveandroid.di.components;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.flutterwave.raveandroid.DeviceIdGetter;
import com.flutterwave.raveandroid.GetEncryptedData;
import com.flutterwave.raveandroid.GetEncryptedData_Factory;
import com.flutterwave.raveandroid.PayloadEncryptor;
import com.flutterwave.raveandroid.PayloadEncryptor_Factory;
import com.flutterwave.raveandroid.PayloadToJson;
import com.flutterwave.raveandroid.PayloadToJsonConverter;
import com.flutterwave.raveandroid.PayloadToJsonConverter_Factory;
import com.flutterwave.raveandroid.PayloadToJson_Factory;
import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.TransactionStatusChecker;
import com.flutterwave.raveandroid.account.AccountFragment;
import com.flutterwave.raveandroid.account.AccountFragment_MembersInjector;
import com.flutterwave.raveandroid.account.AccountPresenter;
import com.flutterwave.raveandroid.account.AccountPresenter_Factory;
import com.flutterwave.raveandroid.account.AccountPresenter_MembersInjector;
import com.flutterwave.raveandroid.ach.AchFragment;
import com.flutterwave.raveandroid.ach.AchFragment_MembersInjector;
import com.flutterwave.raveandroid.ach.AchPresenter;
import com.flutterwave.raveandroid.ach.AchPresenter_Factory;
import com.flutterwave.raveandroid.ach.AchPresenter_MembersInjector;
import com.flutterwave.raveandroid.banktransfer.BankTransferFragment;
import com.flutterwave.raveandroid.banktransfer.BankTransferFragment_MembersInjector;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter_Factory;
import com.flutterwave.raveandroid.banktransfer.BankTransferPresenter_MembersInjector;
import com.flutterwave.raveandroid.card.CardFragment;
import com.flutterwave.raveandroid.card.CardFragment_MembersInjector;
import com.flutterwave.raveandroid.card.CardPresenter;
import com.flutterwave.raveandroid.card.CardPresenter_Factory;
import com.flutterwave.raveandroid.card.CardPresenter_MembersInjector;
import com.flutterwave.raveandroid.data.ApiService;
import com.flutterwave.raveandroid.data.NetworkRequestImpl;
import com.flutterwave.raveandroid.data.NetworkRequestImpl_Factory;
import com.flutterwave.raveandroid.data.SharedPrefsRequestImpl;
import com.flutterwave.raveandroid.di.modules.AccountModule;
import com.flutterwave.raveandroid.di.modules.AccountModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.AchModule;
import com.flutterwave.raveandroid.di.modules.AchModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.AndroidModule;
import com.flutterwave.raveandroid.di.modules.AndroidModule_ProvidesContextFactory;
import com.flutterwave.raveandroid.di.modules.AndroidModule_ProvidesTelephonyManagerFactory;
import com.flutterwave.raveandroid.di.modules.BankTransferModule;
import com.flutterwave.raveandroid.di.modules.BankTransferModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.CardModule;
import com.flutterwave.raveandroid.di.modules.CardModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.GhanaModule;
import com.flutterwave.raveandroid.di.modules.GhanaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.MpesaModule;
import com.flutterwave.raveandroid.di.modules.MpesaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.NetworkModule;
import com.flutterwave.raveandroid.di.modules.NetworkModule_GsonFactory;
import com.flutterwave.raveandroid.di.modules.NetworkModule_ProvidesApiServiceFactory;
import com.flutterwave.raveandroid.di.modules.NetworkModule_ProvidesRetrofitFactory;
import com.flutterwave.raveandroid.di.modules.RwandaModule;
import com.flutterwave.raveandroid.di.modules.RwandaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.UgandaModule;
import com.flutterwave.raveandroid.di.modules.UgandaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.UkModule;
import com.flutterwave.raveandroid.di.modules.UkModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.di.modules.ZambiaModule;
import com.flutterwave.raveandroid.di.modules.ZambiaModule_ProvidesContractFactory;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.ghmobilemoney.GhMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.mpesa.MpesaFragment;
import com.flutterwave.raveandroid.mpesa.MpesaFragment_MembersInjector;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter_Factory;
import com.flutterwave.raveandroid.mpesa.MpesaPresenter_MembersInjector;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.rwfmobilemoney.RwfMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyFragment;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.ugmobilemoney.UgMobileMoneyPresenter_MembersInjector;
import com.flutterwave.raveandroid.uk.UkFragment;
import com.flutterwave.raveandroid.uk.UkFragment_MembersInjector;
import com.flutterwave.raveandroid.uk.UkPresenter;
import com.flutterwave.raveandroid.uk.UkPresenter_Factory;
import com.flutterwave.raveandroid.uk.UkPresenter_MembersInjector;
import com.flutterwave.raveandroid.validators.AccountNoValidator;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.BankCodeValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator_Factory;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator_MembersInjector;
import com.flutterwave.raveandroid.validators.BvnValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CardNoValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.DateOfBirthValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;
import com.flutterwave.raveandroid.validators.UrlValidator;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyFragment;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyFragment_MembersInjector;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter_Factory;
import com.flutterwave.raveandroid.zmmobilemoney.ZmMobileMoneyPresenter_MembersInjector;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. It holds one lazily built, cached provider per singleton, and its inner classes
 * serve the per-payment-method components. An instance can only be made through Builder, which
 * checks the required modules first.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Context from AndroidModule. It is passed to every presenter constructor and to
   * DeviceIdGetter and SharedPrefsRequestImpl.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached TelephonyManager. Its factory is built from the Context provider, so the first get()
   * also resolves the Context.
   */
  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<ApiService> providesApiServiceProvider;

  /**
   * Single Gson instance shared by NetworkRequestImpl, both payload-to-JSON helpers, every
   * TransactionStatusChecker and SharedPrefsRequestImpl.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Network gateway handed to every presenter. Because the provider caches, all payment screens
   * talk through one NetworkRequestImpl object.
   */
  private Provider<NetworkRequestImpl> networkRequestImplProvider;

  /**
   * Cached helpers used only by bank transfer (PayloadToJson, GetEncryptedData) and by account and
   * ACH (PayloadToJsonConverter, PayloadEncryptor).
   */
  private Provider<PayloadToJson> payloadToJsonProvider;

  private Provider<GetEncryptedData> getEncryptedDataProvider;

  private Provider<PayloadToJsonConverter> payloadToJsonConverterProvider;

  private Provider<PayloadEncryptor> payloadEncryptorProvider;

  /**
   * Private so that Builder.build() is the only way in, which guarantees both modules are non-null
   * before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds every root provider once. Order matters: each factory captures the provider fields it
   * is given at creation time, so retrofit, API service and Gson must be assigned before
   * networkRequestImplProvider, Context before TelephonyManager, and Gson before both payload
   * converters. Otherwise those factories would hold null and fail on first get(). Nothing is
   * actually constructed here; each DoubleCheck wrapper builds its value on first get() and
   * returns that same object afterwards.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck makes this a per-component singleton: the module method runs at most once per
    // DaggerAppComponent, even if several threads call get() together.
    this.providesRetrofitProvider =
        DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(builder.networkModule));

    this.providesApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvidesApiServiceFactory.create(builder.networkModule));

    this.gsonProvider = DoubleCheck.provider(NetworkModule_GsonFactory.create(builder.networkModule));

    // Depends on the three cached network providers above. When a presenter first asks for it,
    // Retrofit, ApiService and Gson are built as needed.
    this.networkRequestImplProvider =
        DoubleCheck.provider(
            NetworkRequestImpl_Factory.create(
                providesRetrofitProvider, providesApiServiceProvider, gsonProvider));

    this.providesContextProvider =
        DoubleCheck.provider(AndroidModule_ProvidesContextFactory.create(builder.androidModule));

    // The factory receives the module plus the Context provider, so the TelephonyManager is
    // derived from the same cached Context.
    this.providesTelephonyManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesTelephonyManagerFactory.create(
                builder.androidModule, providesContextProvider));

    // Shares gsonProvider with the network layer, so JSON written here uses the same Gson settings
    // as request handling.
    this.payloadToJsonProvider = DoubleCheck.provider(PayloadToJson_Factory.create(gsonProvider));

    // Takes no dependencies, but is still wrapped so every bank-transfer presenter gets the same
    // GetEncryptedData object.
    this.getEncryptedDataProvider = DoubleCheck.provider(GetEncryptedData_Factory.create());

    this.payloadToJsonConverterProvider =
        DoubleCheck.provider(PayloadToJsonConverter_Factory.create(gsonProvider));

    // Same caching as above: every account and ACH presenter receives this one PayloadEncryptor.
    this.payloadEncryptorProvider = DoubleCheck.provider(PayloadEncryptor_Factory.create());
  }

  /**
   * Exposes the shared network gateway outside the payment screens. Repeated calls return the same
   * object as the one injected into presenters.
   */
  @Override
  public NetworkRequestImpl networkImpl() {
    return networkRequestImplProvider.get();
  }

  /**
   * Each plus overload makes a fresh nested component around the given module. The nested object
   * keeps a reference to this root, so it reuses the root's singletons rather than building its
   * own. A null module throws NullPointerException here, from the nested initialize.
   */
  @Override
  public MpesaComponent plus(MpesaModule mpesaModule) {
    return new MpesaComponentImpl(mpesaModule);
  }

  @Override
  public UgandaComponent plus(UgandaModule ugandaModule) {
    return new UgandaComponentImpl(ugandaModule);
  }

  @Override
  public RwandaComponent plus(RwandaModule rwandaModule) {
    return new RwandaComponentImpl(rwandaModule);
  }

  @Override
  public GhanaComponent plus(GhanaModule ghanaModule) {
    return new GhanaComponentImpl(ghanaModule);
  }

  @Override
  public ZambiaComponent plus(ZambiaModule zambiaModule) {
    return new ZambiaComponentImpl(zambiaModule);
  }

  @Override
  public CardComponent plus(CardModule cardModule) {
    return new CardComponentImpl(cardModule);
  }

  @Override
  public BankTransferComponent plus(BankTransferModule bankTransferModule) {
    return new BankTransferComponentImpl(bankTransferModule);
  }

  @Override
  public AccountComponent plus(AccountModule accountModule) {
    return new AccountComponentImpl(accountModule);
  }

  @Override
  public AchComponent plus(AchModule achModule) {
    return new AchComponentImpl(achModule);
  }

  @Override
  public UkComponent plus(UkModule ukModule) {
    return new UkComponentImpl(ukModule);
  }

  @Override
  public void inject(RavePayActivity activity) {}

  /**
   * Collects modules before construction. NetworkModule is optional and AndroidModule is
   * mandatory; build() enforces both rules.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AndroidModule androidModule;

    private Builder() {}

    /**
     * Validates the builder and constructs the component. Calling build() twice on one Builder
     * yields two independent components, each with its own set of singletons.
     */
    public AppComponent build() {
      // A missing NetworkModule gets a default-constructed one, so callers only need to supply it
      // to change network setup.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // No default is possible for AndroidModule, so leaving it unset fails fast with
      // IllegalStateException instead of failing later on first Context lookup.
      if (androidModule == null) {
        throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException, so build() only sees a null field when
     * the setter was never called.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Overrides the default NetworkModule. Same null rule as androidModule, and the last call
     * wins.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Nested component for the M-Pesa screen. It keeps its module for the presenter's contract and
   * borrows everything else from the enclosing root component.
   */
  private final class MpesaComponentImpl implements MpesaComponent {
    private MpesaModule mpesaModule;

    private MpesaComponentImpl(MpesaModule mpesaModuleParam) {
      this.initialize(mpesaModuleParam);
    }

    /**
     * Builds a new DeviceIdGetter per call, but always from the root's cached Context and
     * TelephonyManager, so only the wrapper object differs between presenters.
     */
    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Constructor injection first: the presenter is created with the shared Context and the
     * contract from this component's module. Member injection then fills its remaining fields.
     * Each call yields a distinct presenter.
     */
    private MpesaPresenter getMpesaPresenter() {
      return injectMpesaPresenter(
          MpesaPresenter_Factory.newMpesaPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              MpesaModule_ProvidesContractFactory.proxyProvidesContract(this.mpesaModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MpesaModule mpesaModuleParam) {
      // Guards the module reference once, so later presenter builds can use it without a null
      // check.
      this.mpesaModule = Preconditions.checkNotNull(mpesaModuleParam);
    }

    @Override
    public void inject(MpesaFragment fragment) {
      injectMpesaFragment(fragment);
    }

    /**
     * Sets the presenter's fields after construction. The network gateway is shared, while the
     * amount and phone validators and the DeviceIdGetter are new objects owned by this presenter
     * alone.
     */
    private MpesaPresenter injectMpesaPresenter(MpesaPresenter instance) {
      MpesaPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      MpesaPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      MpesaPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      MpesaPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    /**
     * Presenter creation happens inside this call, so injecting the same fragment twice replaces
     * its presenter with a brand-new one rather than reusing the first.
     */
    private MpesaFragment injectMpesaFragment(MpesaFragment instance) {
      MpesaFragment_MembersInjector.injectPresenter(instance, getMpesaPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the Uganda mobile money screen. It is the same layout as the M-Pesa one:
   * the module supplies the contract, and the root supplies Context, TelephonyManager and network
   * access.
   */
  private final class UgandaComponentImpl implements UgandaComponent {
    private UgandaModule ugandaModule;

    private UgandaComponentImpl(UgandaModule ugandaModuleParam) {
      this.initialize(ugandaModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Builds a fresh Uganda presenter from the shared Context and the module's contract, then
     * hands it to member injection before returning it.
     */
    private UgMobileMoneyPresenter getUgMobileMoneyPresenter() {
      return injectUgMobileMoneyPresenter(
          UgMobileMoneyPresenter_Factory.newUgMobileMoneyPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              UgandaModule_ProvidesContractFactory.proxyProvidesContract(this.ugandaModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UgandaModule ugandaModuleParam) {
      this.ugandaModule = Preconditions.checkNotNull(ugandaModuleParam);
    }

    @Override
    public void inject(UgMobileMoneyFragment fragment) {
      injectUgMobileMoneyFragment(fragment);
    }

    /**
     * Gives the presenter the shared network gateway plus its own amount validator, phone
     * validator and DeviceIdGetter. No network validator is set for this screen, unlike Ghana and
     * Zambia.
     */
    private UgMobileMoneyPresenter injectUgMobileMoneyPresenter(UgMobileMoneyPresenter instance) {
      UgMobileMoneyPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      UgMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      UgMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      UgMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    private UgMobileMoneyFragment injectUgMobileMoneyFragment(UgMobileMoneyFragment instance) {
      UgMobileMoneyFragment_MembersInjector.injectPresenter(instance, getUgMobileMoneyPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the Rwanda mobile money screen. Its dependency set matches the Uganda
   * component, with only the presenter and fragment types differing.
   */
  private final class RwandaComponentImpl implements RwandaComponent {
    private RwandaModule rwandaModule;

    private RwandaComponentImpl(RwandaModule rwandaModuleParam) {
      this.initialize(rwandaModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Constructs the Rwanda presenter with the shared Context and this module's contract. Every
     * call produces a new presenter.
     */
    private RwfMobileMoneyPresenter getRwfMobileMoneyPresenter() {
      return injectRwfMobileMoneyPresenter(
          RwfMobileMoneyPresenter_Factory.newRwfMobileMoneyPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              RwandaModule_ProvidesContractFactory.proxyProvidesContract(this.rwandaModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RwandaModule rwandaModuleParam) {
      this.rwandaModule = Preconditions.checkNotNull(rwandaModuleParam);
    }

    @Override
    public void inject(RwfMobileMoneyFragment fragment) {
      injectRwfMobileMoneyFragment(fragment);
    }

    /**
     * Field injection for the Rwanda presenter: shared network gateway, and per-presenter amount
     * validator, phone validator and DeviceIdGetter.
     */
    private RwfMobileMoneyPresenter injectRwfMobileMoneyPresenter(RwfMobileMoneyPresenter instance) {
      RwfMobileMoneyPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      RwfMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      RwfMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      RwfMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    private RwfMobileMoneyFragment injectRwfMobileMoneyFragment(RwfMobileMoneyFragment instance) {
      RwfMobileMoneyFragment_MembersInjector.injectPresenter(
          instance, getRwfMobileMoneyPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the Ghana mobile money screen. It differs from the other mobile money
   * components in that its presenter also receives a NetworkValidator.
   */
  private final class GhanaComponentImpl implements GhanaComponent {
    private GhanaModule ghanaModule;

    private GhanaComponentImpl(GhanaModule ghanaModuleParam) {
      this.initialize(ghanaModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    private GhMobileMoneyPresenter getGhMobileMoneyPresenter() {
      return injectGhMobileMoneyPresenter(
          GhMobileMoneyPresenter_Factory.newGhMobileMoneyPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              GhanaModule_ProvidesContractFactory.proxyProvidesContract(this.ghanaModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GhanaModule ghanaModuleParam) {
      this.ghanaModule = Preconditions.checkNotNull(ghanaModuleParam);
    }

    @Override
    public void inject(GhMobileMoneyFragment fragment) {
      injectGhMobileMoneyFragment(fragment);
    }

    /**
     * Sets the shared network gateway, then fresh amount, phone and network validators and a new
     * DeviceIdGetter. The validators are not shared with any other presenter.
     */
    private GhMobileMoneyPresenter injectGhMobileMoneyPresenter(GhMobileMoneyPresenter instance) {
      GhMobileMoneyPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      GhMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      GhMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      GhMobileMoneyPresenter_MembersInjector.injectNetworkValidator(instance, new NetworkValidator());
      GhMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    private GhMobileMoneyFragment injectGhMobileMoneyFragment(GhMobileMoneyFragment instance) {
      GhMobileMoneyFragment_MembersInjector.injectPresenter(instance, getGhMobileMoneyPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the Zambia mobile money screen. It is wired like Ghana, including the
   * extra NetworkValidator.
   */
  private final class ZambiaComponentImpl implements ZambiaComponent {
    private ZambiaModule zambiaModule;

    private ZambiaComponentImpl(ZambiaModule zambiaModuleParam) {
      this.initialize(zambiaModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Creates a new Zambia presenter each time, from the root's Context and the contract provided
     * by zambiaModule.
     */
    private ZmMobileMoneyPresenter getZmMobileMoneyPresenter() {
      return injectZmMobileMoneyPresenter(
          ZmMobileMoneyPresenter_Factory.newZmMobileMoneyPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              ZambiaModule_ProvidesContractFactory.proxyProvidesContract(this.zambiaModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ZambiaModule zambiaModuleParam) {
      this.zambiaModule = Preconditions.checkNotNull(zambiaModuleParam);
    }

    @Override
    public void inject(ZmMobileMoneyFragment fragment) {
      injectZmMobileMoneyFragment(fragment);
    }

    /**
     * Gives the Zambia presenter the same five dependencies as Ghana: shared network gateway, new
     * amount, phone and network validators, and a new DeviceIdGetter.
     */
    private ZmMobileMoneyPresenter injectZmMobileMoneyPresenter(ZmMobileMoneyPresenter instance) {
      ZmMobileMoneyPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      ZmMobileMoneyPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      ZmMobileMoneyPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      ZmMobileMoneyPresenter_MembersInjector.injectNetworkValidator(instance, new NetworkValidator());
      ZmMobileMoneyPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    private ZmMobileMoneyFragment injectZmMobileMoneyFragment(ZmMobileMoneyFragment instance) {
      ZmMobileMoneyFragment_MembersInjector.injectPresenter(instance, getZmMobileMoneyPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the card screen. It is the only card-related graph here, and its
   * presenter gets the largest set of validators plus a TransactionStatusChecker.
   */
  private final class CardComponentImpl implements CardComponent {
    private CardModule cardModule;

    private CardComponentImpl(CardModule cardModuleParam) {
      this.initialize(cardModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * New checker per call, built on the root's single Gson, so status parsing uses the same Gson
     * configuration as the network layer.
     */
    private TransactionStatusChecker getTransactionStatusChecker() {
      return new TransactionStatusChecker(DaggerAppComponent.this.gsonProvider.get());
    }

    /**
     * Constructs the card presenter from the shared Context and the contract supplied by
     * cardModule, then applies member injection.
     */
    private CardPresenter getCardPresenter() {
      return injectCardPresenter(
          CardPresenter_Factory.newCardPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              CardModule_ProvidesContractFactory.proxyProvidesContract(this.cardModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardModule cardModuleParam) {
      this.cardModule = Preconditions.checkNotNull(cardModuleParam);
    }

    @Override
    public void inject(CardFragment fragment) {
      injectCardFragment(fragment);
    }

    /**
     * Besides the shared network gateway, the presenter receives its own amount, CVV, email,
     * expiry and card-number validators, a DeviceIdGetter and a TransactionStatusChecker, all
     * built on each call.
     */
    private CardPresenter injectCardPresenter(CardPresenter instance) {
      CardPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      CardPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      CardPresenter_MembersInjector.injectCvvValidator(instance, new CvvValidator());
      CardPresenter_MembersInjector.injectEmailValidator(instance, new EmailValidator());
      CardPresenter_MembersInjector.injectCardExpiryValidator(instance, new CardExpiryValidator());
      CardPresenter_MembersInjector.injectCardNoValidator(instance, new CardNoValidator());
      CardPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      CardPresenter_MembersInjector.injectTransactionStatusChecker(
          instance, getTransactionStatusChecker());
      return instance;
    }

    private CardFragment injectCardFragment(CardFragment instance) {
      CardFragment_MembersInjector.injectPresenter(instance, getCardPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the bank transfer screen. It is the only one that uses the PayloadToJson
   * and GetEncryptedData singletons.
   */
  private final class BankTransferComponentImpl implements BankTransferComponent {
    private BankTransferModule bankTransferModule;

    private BankTransferComponentImpl(BankTransferModule bankTransferModuleParam) {
      this.initialize(bankTransferModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Creates the bank transfer presenter from the shared Context and bankTransferModule's
     * contract. A new one is built on each inject.
     */
    private BankTransferPresenter getBankTransferPresenter() {
      return injectBankTransferPresenter(
          BankTransferPresenter_Factory.newBankTransferPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              BankTransferModule_ProvidesContractFactory.proxyProvidesContract(this.bankTransferModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BankTransferModule bankTransferModuleParam) {
      this.bankTransferModule = Preconditions.checkNotNull(bankTransferModuleParam);
    }

    @Override
    public void inject(BankTransferFragment fragment) {
      injectBankTransferFragment(fragment);
    }

    /**
     * Mixes per-presenter objects (amount validator, DeviceIdGetter) with root singletons (network
     * gateway, PayloadToJson, GetEncryptedData). The singletons are the same objects every bank
     * transfer presenter sees.
     */
    private BankTransferPresenter injectBankTransferPresenter(BankTransferPresenter instance) {
      BankTransferPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      BankTransferPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      BankTransferPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      BankTransferPresenter_MembersInjector.injectPayloadToJson(
          instance, DaggerAppComponent.this.payloadToJsonProvider.get());
      BankTransferPresenter_MembersInjector.injectGetEncryptedData(
          instance, DaggerAppComponent.this.getEncryptedDataProvider.get());
      return instance;
    }

    private BankTransferFragment injectBankTransferFragment(BankTransferFragment instance) {
      BankTransferFragment_MembersInjector.injectPresenter(instance, getBankTransferPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the bank account payment screen. It wires the most dependencies of any
   * presenter here, including a BanksMinimum100AccountPaymentValidator that it assembles itself.
   */
  private final class AccountComponentImpl implements AccountComponent {
    private AccountModule accountModule;

    private AccountComponentImpl(AccountModule accountModuleParam) {
      this.initialize(accountModuleParam);
    }

    /**
     * Builds the minimum-amount validator in two steps: constructor injection with one new
     * BankCodeValidator, then member injection in the method below. A new validator is produced
     * per presenter.
     */
    private BanksMinimum100AccountPaymentValidator getBanksMinimum100AccountPaymentValidator() {
      return injectBanksMinimum100AccountPaymentValidator(
          BanksMinimum100AccountPaymentValidator_Factory.newBanksMinimum100AccountPaymentValidator(
              new BankCodeValidator()));
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Fresh TransactionStatusChecker backed by the root's shared Gson, the same pattern as the
     * card and ACH components.
     */
    private TransactionStatusChecker getTransactionStatusChecker() {
      return new TransactionStatusChecker(DaggerAppComponent.this.gsonProvider.get());
    }

    /**
     * Creates the account presenter with the shared Context and the contract from accountModule,
     * then runs the long member-injection step.
     */
    private AccountPresenter getAccountPresenter() {
      return injectAccountPresenter(
          AccountPresenter_Factory.newAccountPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              AccountModule_ProvidesContractFactory.proxyProvidesContract(
                  this.accountModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountModule accountModuleParam) {
      this.accountModule = Preconditions.checkNotNull(accountModuleParam);
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Member-injection step for the minimum-amount validator. It sets its BankCodeValidator field
     * to a newly created instance.
     */
    private BanksMinimum100AccountPaymentValidator injectBanksMinimum100AccountPaymentValidator(
        BanksMinimum100AccountPaymentValidator instance) {
      BanksMinimum100AccountPaymentValidator_MembersInjector.injectBankCodeValidator(
          instance, new BankCodeValidator());
      return instance;
    }

    /**
     * Sets eight plain validators, each a new instance, then the composite minimum-amount
     * validator, a DeviceIdGetter and a status checker, all built per call. The network gateway,
     * PayloadToJsonConverter and PayloadEncryptor are root singletons shared with the ACH
     * presenter.
     */
    private AccountPresenter injectAccountPresenter(AccountPresenter instance) {
      AccountPresenter_MembersInjector.injectEmailValidator(instance, new EmailValidator());
      AccountPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      AccountPresenter_MembersInjector.injectPhoneValidator(instance, new PhoneValidator());
      AccountPresenter_MembersInjector.injectDateOfBirthValidator(
          instance, new DateOfBirthValidator());
      AccountPresenter_MembersInjector.injectBvnValidator(instance, new BvnValidator());
      AccountPresenter_MembersInjector.injectAccountNoValidator(instance, new AccountNoValidator());
      AccountPresenter_MembersInjector.injectBankCodeValidator(instance, new BankCodeValidator());
      AccountPresenter_MembersInjector.injectUrlValidator(instance, new UrlValidator());
      AccountPresenter_MembersInjector.injectMinimum100AccountPaymentValidator(
          instance, getBanksMinimum100AccountPaymentValidator());
      AccountPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      AccountPresenter_MembersInjector.injectTransactionStatusChecker(
          instance, getTransactionStatusChecker());
      AccountPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      AccountPresenter_MembersInjector.injectPayloadToJsonConverter(
          instance, DaggerAppComponent.this.payloadToJsonConverterProvider.get());
      AccountPresenter_MembersInjector.injectPayloadEncryptor(
          instance, DaggerAppComponent.this.payloadEncryptorProvider.get());
      return instance;
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectPresenter(instance, getAccountPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the ACH screen. It is the only component that builds a
   * SharedPrefsRequestImpl, and it shares the converter and encryptor singletons with the account
   * component.
   */
  private final class AchComponentImpl implements AchComponent {
    private AchModule achModule;

    private AchComponentImpl(AchModule achModuleParam) {
      this.initialize(achModuleParam);
    }

    /**
     * Preference-backed storage helper built per call from the root's Context and Gson. Two ACH
     * presenters get two helper objects over the same Context.
     */
    private SharedPrefsRequestImpl getSharedPrefsRequestImpl() {
      return new SharedPrefsRequestImpl(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.gsonProvider.get());
    }

    private TransactionStatusChecker getTransactionStatusChecker() {
      return new TransactionStatusChecker(DaggerAppComponent.this.gsonProvider.get());
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Constructs the ACH presenter from the shared Context and achModule's contract. Each inject
     * yields a new one.
     */
    private AchPresenter getAchPresenter() {
      return injectAchPresenter(
          AchPresenter_Factory.newAchPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              AchModule_ProvidesContractFactory.proxyProvidesContract(this.achModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AchModule achModuleParam) {
      this.achModule = Preconditions.checkNotNull(achModuleParam);
    }

    @Override
    public void inject(AchFragment fragment) {
      injectAchFragment(fragment);
    }

    /**
     * Gives the ACH presenter a new SharedPrefsRequestImpl, amount validator, status checker and
     * DeviceIdGetter, alongside the shared network gateway, PayloadToJsonConverter and
     * PayloadEncryptor.
     */
    private AchPresenter injectAchPresenter(AchPresenter instance) {
      AchPresenter_MembersInjector.injectSharedMgr(instance, getSharedPrefsRequestImpl());
      AchPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      AchPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      AchPresenter_MembersInjector.injectTransactionStatusChecker(
          instance, getTransactionStatusChecker());
      AchPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      AchPresenter_MembersInjector.injectPayloadToJsonConverter(
          instance, DaggerAppComponent.this.payloadToJsonConverterProvider.get());
      AchPresenter_MembersInjector.injectPayloadEncryptor(
          instance, DaggerAppComponent.this.payloadEncryptorProvider.get());
      return instance;
    }

    private AchFragment injectAchFragment(AchFragment instance) {
      AchFragment_MembersInjector.injectPresenter(instance, getAchPresenter());
      return instance;
    }
  }

  /**
   * Nested component for the UK screen. It has the smallest dependency set: network access, an
   * amount validator and a DeviceIdGetter.
   */
  private final class UkComponentImpl implements UkComponent {
    private UkModule ukModule;

    private UkComponentImpl(UkModule ukModuleParam) {
      this.initialize(ukModuleParam);
    }

    private DeviceIdGetter getDeviceIdGetter() {
      return new DeviceIdGetter(
          DaggerAppComponent.this.providesContextProvider.get(),
          DaggerAppComponent.this.providesTelephonyManagerProvider.get());
    }

    /**
     * Creates the UK presenter from the shared Context and ukModule's contract. Repeated injects
     * produce separate presenters.
     */
    private UkPresenter getUkPresenter() {
      return injectUkPresenter(
          UkPresenter_Factory.newUkPresenter(
              DaggerAppComponent.this.providesContextProvider.get(),
              UkModule_ProvidesContractFactory.proxyProvidesContract(this.ukModule)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UkModule ukModuleParam) {
      this.ukModule = Preconditions.checkNotNull(ukModuleParam);
    }

    @Override
    public void inject(UkFragment fragment) {
      injectUkFragment(fragment);
    }

    /**
     * Only three fields are set: the shared network gateway, a new AmountValidator and a new
     * DeviceIdGetter.
     */
    private UkPresenter injectUkPresenter(UkPresenter instance) {
      UkPresenter_MembersInjector.injectNetworkRequest(
          instance, DaggerAppComponent.this.networkRequestImplProvider.get());
      UkPresenter_MembersInjector.injectAmountValidator(instance, new AmountValidator());
      UkPresenter_MembersInjector.injectDeviceIdGetter(instance, getDeviceIdGetter());
      return instance;
    }

    /**
     * Builds the presenter and assigns it in one step, so the fragment's presenter is always one
     * made by this component.
     */
    private UkFragment injectUkFragment(UkFragment instance) {
      UkFragment_MembersInjector.injectPresenter(instance, getUkPresenter());
      return instance;
    }
  }
}
