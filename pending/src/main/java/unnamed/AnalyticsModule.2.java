package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Holds every binding as a plain field and declares no methods of its own, so anything it owes
 * SharedState must come from default methods there. Only applicationModule and coreComponent are
 * final; every other field is public and mutable, and reads null until something assigns it.
 */
public final class AnalyticsModule implements SharedState {
    /**
     * Any code holding this object can reassign these fields at any time. A reader should fetch
     * the field value at the point of use rather than keep an early copy, or it may hold a stale
     * or still-null reference.
     */
    public Provider<AccountRepository> accountRepositoryProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public SessionFactory sessionFactory;
    public ConfigModule configModule;
    public ViewModelFactory viewModelFactory;
    public Provider<UserPreferences> userPreferencesProvider;
    public RepositoryFactory repositoryFactory;
    public Provider<EventTracker> eventTrackerProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<DateFormatter> dateFormatterProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public InteractorFactory interactorFactory;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public Provider<TokenStorage> tokenStorageProvider;
    /**
     * Several fields share one type, such as the SessionFactory fields here and above. Only the
     * field name tells them apart, so the compiler will not catch a swapped assignment or read
     * between them.
     */
    public SessionFactory secondSessionFactory;
    public MapperFactory mapperFactory;
    public UseCaseFactory useCaseFactory;
    public Provider<FeatureFlags> featureFlagsProvider;
    public Provider<RemoteConfig> remoteConfigProvider;
    /**
     * ViewModelFactory appears seven times, and ClientFactory, UseCaseFactory and ListenerFactory
     * also repeat. Pick the instance by its exact field name.
     */
    public ViewModelFactory secondViewModelFactory;
    public Provider<ApiClient> apiClientProvider;
    public Provider<JsonParser> jsonParserProvider;
    public Provider<DeviceInfo> deviceInfoProvider;
    public Provider<ScreenRouter> screenRouterProvider;
    public PresenterFactory presenterFactory;
    public Provider<DeepLinkResolver> deepLinkResolverProvider;
    public NetworkModule networkModule;
    public StoreFactory storeFactory;
    public StorageModule storageModule;
    public HandlerFactory handlerFactory;
    public ServiceFactory serviceFactory;
    public StoreFactory secondStoreFactory;
    public Provider<NotificationDispatcher> notificationDispatcherProvider;
    public ViewModelFactory thirdViewModelFactory;
    public Provider<Clipboard> clipboardProvider;
    public Provider<ResourceLookup> resourceLookupProvider;
    public Provider<BiometricAuthenticator> biometricAuthenticatorProvider;
    public ValidatorFactory validatorFactory;
    public ClientFactory clientFactory;
    public Provider<CurrencyFormatter> currencyFormatterProvider;
    public SettingsModule settingsModule;
    public Provider<LogoutHandler> logoutHandlerProvider;
    public DatabaseModule databaseModule;
    public Provider<ProfileRepository> profileRepositoryProvider;
    public MapperFactory secondMapperFactory;
    public RepositoryFactory secondRepositoryFactory;
    public Provider<ThemeManager> themeManagerProvider;
    public ViewModelFactory fourthViewModelFactory;
    public ServiceFactory secondServiceFactory;
    public PresenterFactory secondPresenterFactory;
    public StoreFactory thirdStoreFactory;
    public Provider<LanguageSelector> languageSelectorProvider;
    public SchedulerModule schedulerModule;
    public Provider<CrashLogger> crashLoggerProvider;
    public UseCaseFactory secondUseCaseFactory;
    public ClientFactory secondClientFactory;
    public MapperFactory thirdMapperFactory;
    public InteractorFactory secondInteractorFactory;
    public TrackerFactory trackerFactory;
    public ClientFactory thirdClientFactory;
    public Provider<AppLifecycle> appLifecycleProvider;
    public Provider<SyncScheduler> syncSchedulerProvider;
    public Provider<BackgroundWorker> backgroundWorkerProvider;
    public UseCaseFactory thirdUseCaseFactory;
    public Provider<MessageBus> messageBusProvider;
    public LocaleModule localeModule;
    public FormatterFactory formatterFactory;
    public ResourcesModule resourcesModule;
    public Provider<DialogFactory> dialogFactoryProvider;
    public Provider<ToastPresenter> toastPresenterProvider;
    public Provider<KeyValueStore> keyValueStoreProvider;
    public Provider<FileCache> fileCacheProvider;
    public RepositoryFactory thirdRepositoryFactory;
    public UseCaseFactory fourthUseCaseFactory;
    public Provider<Activity> activityProvider2;
    /**
     * Being final, this must be assigned exactly once in every constructor and can never be
     * replaced afterwards, unlike the mutable fields around it.
     */
    public final ApplicationModule applicationModule;
    /**
     * Final like applicationModule: set once during construction and fixed for the object's whole
     * life.
     */
    public final CoreComponent coreComponent;
    public LoaderFactory loaderFactory;
    public ListenerFactory listenerFactory;
    public Provider<RequestInterceptor> requestInterceptorProvider;
    public SecurityModule securityModule;
    public StoreFactory fourthStoreFactory;
    /**
     * Typed as android.content.Context. The separate Activity provider (activityProvider2) is a
     * distinct field, so code needing an Activity cannot use this one without a cast.
     */
    public Provider<Context> contextProvider;
    public ListenerFactory secondListenerFactory;
    public SerializationModule serializationModule;
    public Provider<SessionValidator> sessionValidatorProvider;
    public Provider<SecureStorage> secureStorageProvider;
    public LoaderFactory secondLoaderFactory;
    public Provider<EmailValidator> emailValidatorProvider;
    public Provider<PasswordValidator> passwordValidatorProvider;
    /**
     * Holds a ValueHolder of AppState, while the next field provides an AppState itself. They are
     * separate fields with separate types, and assigning one never updates the other.
     */
    public Provider<ValueHolder<AppState>> appStateHolderProvider;
    public Provider<AppState> appStateProvider;
    public NotificationModule notificationModule;
    public Provider<CountryList> countryListProvider;
    public Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    public Provider<QrScanner> qrScannerProvider;
    public ReporterFactory reporterFactory;
    /**
     * Typed as android.content.pm.PackageManager. It is null until assigned, like the other
     * non-final providers.
     */
    public Provider<PackageManager> packageManagerProvider;
    public Provider<PushTokenRegistrar> pushTokenRegistrarProvider;
    public Provider<OnboardingFlow> onboardingFlowProvider;
    public Provider<AccountSwitcher> accountSwitcherProvider;
    public Provider<BalanceRepository> balanceRepositoryProvider;
    public Provider<RateLimiter> rateLimiterProvider;
    public ServiceFactory thirdServiceFactory;
    public Provider<TransactionRepository> transactionRepositoryProvider;
    public Provider<HistoryLoader> historyLoaderProvider;
    public Provider<ExchangeRateService> exchangeRateServiceProvider;
    public ListenerFactory thirdListenerFactory;
    public Provider<PinCodeManager> pinCodeManagerProvider;
    public Provider<ShareHelper> shareHelperProvider;
    public LoaderFactory thirdLoaderFactory;
    public ListenerFactory fourthListenerFactory;
    public ListenerFactory fifthListenerFactory;
    public InteractorFactory thirdInteractorFactory;
    public HandlerFactory secondHandlerFactory;
    public RepositoryFactory fourthRepositoryFactory;
    public Provider<UrlOpener> urlOpenerProvider;
    public ViewModelFactory fifthViewModelFactory;
    public ClientFactory fourthClientFactory;
    public Provider<MediaPicker> mediaPickerProvider;
    public ValidatorFactory secondValidatorFactory;
    public ClientFactory fifthClientFactory;
    public ReporterFactory secondReporterFactory;
    public UseCaseFactory fifthUseCaseFactory;
    public PresenterFactory thirdPresenterFactory;
    public ValidatorFactory thirdValidatorFactory;
    public Provider<SupportChat> supportChatProvider;
    public ListenerFactory sixthListenerFactory;
    public Provider<HapticFeedback> hapticFeedbackProvider;
    public ClientFactory sixthClientFactory;
    public HandlerFactory thirdHandlerFactory;
    public ClientFactory seventhClientFactory;
    public Provider<SearchIndex> searchIndexProvider;
    public ValidatorFactory fourthValidatorFactory;
    public ValidatorFactory fifthValidatorFactory;
    public NavigationModule navigationModule;
    public Provider<SettingsRepository> settingsRepositoryProvider;
    public SessionFactory thirdSessionFactory;
    public Provider<Timekeeper> timekeeperProvider;
    public PresenterFactory fourthPresenterFactory;
    public Provider<RegistrationService> registrationServiceProvider;
    public ServiceFactory fourthServiceFactory;
    public UseCaseFactory sixthUseCaseFactory;
    public Provider<VerificationService> verificationServiceProvider;
    public ViewModelFactory sixthViewModelFactory;
    public StoreFactory fifthStoreFactory;
    public ViewModelFactory seventhViewModelFactory;
    public PresenterFactory fifthPresenterFactory;
    public UseCaseFactory seventhUseCaseFactory;
    public Provider<PaymentProcessor> paymentProcessorProvider;
    public CacheModule cacheModule;
    public Provider<CardRepository> cardRepositoryProvider;
    public TrackerFactory secondTrackerFactory;
    public TrackerFactory thirdTrackerFactory;
    public Provider<ContactsReader> contactsReaderProvider;
    public TrackerFactory fourthTrackerFactory;
    public HandlerFactory fourthHandlerFactory;
    public FormatterFactory secondFormatterFactory;
    public HandlerFactory fifthHandlerFactory;
    public Provider<AddressBook> addressBookProvider;
    public ValidatorFactory sixthValidatorFactory;
    public Provider<NewsFeed> newsFeedProvider;
    public Provider<BannerLoader> bannerLoaderProvider;
    public Provider<ReferralService> referralServiceProvider;
    public Provider<SecurityChecker> securityCheckerProvider;
    public ClockModule clockModule;
    public Provider<AppUpdater> appUpdaterProvider;
    public Provider<RatingPrompt> ratingPromptProvider;
    public Provider<WalletRepository> walletRepositoryProvider;
    public Provider<StatusBarController> statusBarControllerProvider;
    public Provider<KeyboardController> keyboardControllerProvider;
}
