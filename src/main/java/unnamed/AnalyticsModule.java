/*
 * Wires a large object graph in plain code: public fields hold providers and factories, and three
 * methods connect them. initializeBindings and initialize each copy fields of this object and of
 * parent, shared and feature components into locals, build factories from them, store many results
 * back into fields, and point delegate providers at class-keyed maps of those factories.
 * injectMembers then fills a MainActivity from the same fields, building its view model factory
 * from another class-keyed map and pulling most other members from providers or from the appScope
 * component. Each factory captures the provider values it is given at construction, so a field
 * must be assigned before any step that reads it, or that factory receives null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import com.api.core.ActivityStateProvider;
import com.base.feature.analytics.reporters.ReporterBase;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AnalyticsModule implements SharedState, AnalyticsComponent {
    /**
     * Most fields from here to the constructor are plain slots. Several are read by the methods
     * below: tokenProvider and accountProvider by injectMembers, deviceInfoProvider and
     * featureFlagsProvider by initialize. imageLoaderProvider is overwritten by
     * initializeBindings.
     */
    public Provider<DeviceInfo> deviceInfoProvider;
    public Sequencer batchSequencer;
    public Binder viewBinder;
    public Provider<Profile> profileProvider;
    public Provider<Header> headerProvider;
    public Holder eventHolder;
    public Provider<Version> versionProvider;
    public Config config;
    public Provider<Task> taskProvider;
    public Cache memoryCache;
    public Provider<Timing> timingProvider;
    public Provider<Listener> listenerProvider;
    /**
     * Supplies the TradingViewModel entry of the class map that injectMembers builds on every
     * call.
     */
    public Provider<SessionState> sessionStateProvider;
    public Relay eventRelay;
    public Provider<Ticket> ticketProvider;
    public TimeSource systemTimeSource;
    public Provider<Heartbeat> heartbeatProvider;
    public Dispatcher mainDispatcher;
    public Provider<EventUseCase> eventUseCaseProvider;
    public Provider<Item> itemProvider;
    public Provider<Slot> slotProvider;
    public Emitter eventEmitter;
    public Batcher uploadBatcher;
    public Cache diskCache;
    public Emitter sessionEmitter;
    public Provider<Cursor> cursorProvider;
    public Monitor sessionMonitor;
    public Provider<Frame> frameProvider;
    public Scheduler jobScheduler;
    public Provider<Pool> poolProvider;
    /**
     * Used as the RobotStrategiesViewModel value in the injectMembers map. The raw map builder
     * accepts it even though its type is a Store rather than a provider.
     */
    public Store cacheStore;
    public Provider<Checkpoint> checkpointProvider;
    public Binder eventBinder;
    public Provider<Consent> consentProvider;
    public Publisher publisher;
    public Provider<Node> nodeProvider;
    public Provider<Sample> sampleProvider;
    public Router primaryRouter;
    public Provider<Route> routeProvider;
    public Holder pageHolder;
    public Batcher logBatcher;
    /**
     * injectMembers calls get() on this once per injection to fill instance.token.
     * cachedTokenProvider further down has the same type but is not what that step reads.
     */
    public Provider<Token> tokenProvider;
    public Uploader uploader;
    public Provider<ErrorInfo> errorInfoProvider;
    public Relay stateRelay;
    public Binder layoutBinder;
    public Emitter pageEmitter;
    /**
     * Becomes the VerificationViewModel value in the injectMembers map, so it must hold its value
     * before injection.
     */
    public Store sessionStore;
    public Provider<BillingEvent> billingEventProvider;
    public Router secondaryRouter;
    public Counter eventCounter;
    public Provider<Notice> noticeProvider;
    public Provider<SessionRecord> sessionRecordProvider;
    public Provider<Invite> inviteProvider;
    public Binder dataBinder;
    public Emitter errorEmitter;
    public Provider<Event> eventProvider;
    public Binder stateBinder;
    public Provider<PageEvent> pageEventProvider;
    public Alarm alarm;
    public Emitter stateEmitter;
    public Ledger ledger;
    public Policy cachePolicy;
    public Binder itemBinder;
    public Provider<Adapter> adapterProvider;
    public Provider<CacheEntry> cacheEntryProvider;
    public Provider<Envelope> envelopeProvider;
    public Sequencer eventSequencer;
    public Provider<Reward> rewardProvider;
    public Provider<Command> commandProvider;
    public Cache imageCache;
    public Fetcher fetcher;
    public Provider<Label> labelProvider;
    public Provider<Ack> ackProvider;
    public Provider<androidx.appcompat.app.sYfDGurX8EY> appCompatProvider;
    public TimeSource serverTimeSource;
    public Provider<Page> pageProvider;
    public Provider<Launcher> launcherProvider;
    public Provider<ScreenModel> screenModelProvider;
    public Sampler sampler;
    public Provider<Presenter> presenterProvider;
    public Dispatcher ioDispatcher;
    public Provider<Product> productProvider;
    public Scheduler uploadScheduler;
    public Holder bannerHolder;
    public Counter errorCounter;
    public Gate featureGate;
    public AnalyticsReporter reporter;
    /**
     * Supplies the AccountViewModel entry of the injectMembers map; that map is rebuilt on each
     * injection, so replacing this field affects only later injections.
     */
    public Provider<Account> accountProvider;
    public Provider<Settings> settingsProvider;
    public Provider<Resource> resourceProvider;
    public Provider<Dialog> dialogProvider;
    public Provider<Voucher> voucherProvider;
    public Provider<Offer> offerProvider;
    public Sequencer requestSequencer;
    public Decoder decoder;
    public Store settingsStore;
    public Provider<Payment> paymentProvider;
    public Formatter formatter;
    public Provider<Purchase> purchaseProvider;
    public Provider<Receipt> receiptProvider;
    public Tracker screenTracker;
    public Emitter clickEmitter;
    public Counter sessionCounter;
    public Provider<Banner> bannerProvider;
    public Provider<Notification> notificationProvider;
    /**
     * Read as the RobotRiskManagementViewModel value when injectMembers builds its map.
     */
    public Registry registry;
    public Cache responseCache;
    public Tracker eventTracker;
    public Provider<Preference> preferenceProvider;
    public Sender eventSender;
    public Monitor networkMonitor;
    public Provider<Region> regionProvider;
    public Emitter screenEmitter;
    public Provider<Feature> featureProvider;
    /**
     * Placed as the ChartViewModel value in the injectMembers map.
     */
    public Dispatcher eventDispatcher;
    public Tracker errorTracker;
    public Provider<Flag> flagProvider;
    public Store queueStore;
    public Provider<Experiment> experimentProvider;
    public Provider<Variant> variantProvider;
    public Provider<Campaign> campaignProvider;
    public Connector connector;
    public Holder dataHolder;
    public Provider<Referral> referralProvider;
    public Provider<Attribution> attributionProvider;
    public Provider<Install> installProvider;
    public Sender reportSender;
    public Provider<Device> deviceProvider;
    public Provider<Network> networkProvider;
    public Provider<Token> cachedTokenProvider;
    public Provider<Connection> connectionProvider;
    public Policy syncPolicy;
    public Buffer requestBuffer;
    public Provider<Request> requestProvider;
    public Throttle throttle;
    public Provider<Response> responseProvider;
    public Serializer serializer;
    public Provider<Message> messageProvider;
    public Provider<Channel> channelProvider;
    public Relay messageRelay;
    public Provider<Topic> topicProvider;
    public Monitor timerMonitor;
    public Emitter logEmitter;
    public Provider<Metric> metricProvider;
    public Provider<Gauge> gaugeProvider;
    public Validator validator;
    public TimeSource monotonicTimeSource;
    public Resolver resolver;
    public Provider<Span> spanProvider;
    public Holder stateHolder;
    public okhttp3.Interceptor interceptor;
    public Provider<Trace> traceProvider;
    public Dispatcher flushDispatcher;
    public Provider<LogEntry> logEntryProvider;
    public Provider<Snapshot> snapshotProvider;
    public Cache localCache;
    public Tracker sessionTracker;
    public Scheduler retryScheduler;
    public Provider<AccountRepository> accountRepositoryProvider;
    public SessionFactory sessionFactory;
    public ConfigModule configModule;
    public ViewModelFactory viewModelFactory;
    public Provider<UserPreferences> userPreferencesProvider;
    public RepositoryFactory repositoryFactory;
    public Provider<EventTracker> eventTrackerProvider;
    public Provider<ErrorReporter> errorReporterProvider;
    public Provider<DateFormatter> dateFormatterProvider;
    /**
     * initializeBindings replaces this with a Scopes.provide wrapper over a context-based factory.
     * subscriptionImages and subscriptionModelProvider are built from that same wrapper object,
     * not from whatever this field held before.
     */
    public Provider<ImageLoader> imageLoaderProvider;
    public InteractorFactory interactorFactory;
    public Provider<PermissionChecker> permissionCheckerProvider;
    public Provider<ConnectivityMonitor> connectivityMonitorProvider;
    public Provider<TokenStorage> tokenStorageProvider;
    public SessionFactory secondSessionFactory;
    public MapperFactory mapperFactory;
    public UseCaseFactory useCaseFactory;
    /**
     * initialize reads this field four times, for the session manager, the event pipeline, both
     * session store and config, and the event router. All of those get the value it holds when
     * that method runs.
     */
    public Provider<FeatureFlags> featureFlagsProvider;
    /**
     * initializeBindings reads this field for the paywall, editor, preview, gallery, camera,
     * offer, store and support models. initialize reads parent.remoteConfigProvider instead, so
     * replacing this field affects only the first group.
     */
    public Provider<RemoteConfig> remoteConfigProvider;
    public ViewModelFactory secondViewModelFactory;
    public Provider<com.onesignal.OneSignalAPIClient> apiClientProvider;
    public Provider<JsonParser> jsonParserProvider;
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
    public final ApplicationModule applicationModule;
    public final CoreComponent coreComponent;

    // The two final fields need a constructor to be set; the first commit has none.
    public AnalyticsModule(ApplicationModule applicationModule, CoreComponent coreComponent) {
        this.applicationModule = applicationModule;
        this.coreComponent = coreComponent;
    }
    public LoaderFactory loaderFactory;
    public ListenerFactory listenerFactory;
    public Provider<RequestInterceptor> requestInterceptorProvider;
    public SecurityModule securityModule;
    public StoreFactory fourthStoreFactory;
    /**
     * Copied into a local by both binding methods, for the permission checker, image loader,
     * backup storage, store billing and startup coordinator here, and for device, install-source,
     * locale, review client and billing factories in initialize. It must be set before either
     * method runs, since each step keeps the value it saw.
     */
    public Provider<Context> contextProvider;
    public ListenerFactory secondListenerFactory;
    public SerializationModule serializationModule;
    public Provider<SessionValidator> sessionValidatorProvider;
    public Provider<SecureStorage> secureStorageProvider;
    public LoaderFactory secondLoaderFactory;
    public Provider<EmailValidator> emailValidatorProvider;
    public Provider<PasswordValidator> passwordValidatorProvider;
    public Provider<ValueHolder> appStateHolderProvider;
    public Provider<AppState> appStateProvider;
    public NotificationModule notificationModule;
    public Provider<CountryList> countryListProvider;
    public Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;
    public Provider<QrScanner> qrScannerProvider;
    public ReporterFactory reporterFactory;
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
    /**
     * Every field from here to resourcesProvider is read by injectMembers. Most go in as map
     * values; clockProvider, bindingInflater, robotNotificationProvider,
     * tradingNotificationProvider, cacheProvider and schedulerProvider are used through get().
     */
    public ValueProvider requestBinder;

    /**
     * injectMembers calls get() on this once per injection and stores the result in
     * instance.fragmentFactory.
     */
    public Factory<Clock> clockProvider;

    public EventSink sessionEvents;

    public Config pageTracker;

    public Handler consentGate;

    public Service networkClient;

    public Storage fileStore;

    public AnalyticsReporter funnelReporter;

    public Storage taskQueue;

    public Store eventBuffer;

    public ValueProvider eventBatcher;

    public BufferStore bufferStore;

    public Service bundleCodec;

    public Config retryPolicy;

    public PropertyStore propertyStore;

    public Handler flushTask;

    /**
     * Used as the OneClickStopPresenter value in the injectMembers map.
     */
    public Holder oneClickStopProvider;

    public Callbacks tradingCallbacks;

    /**
     * Its get() result becomes instance.tradingNotificationController, one call per injection.
     */
    public Factory<TradingNotificationController> tradingNotificationProvider;

    public Task sendTask;

    public Locator welcomeProvider;

    public Locator locatorPresenterProvider;

    public Session calendarProvider;

    public Handler questionRouterProvider;

    public ValueProvider nicknameProvider;

    /**
     * Its get() result is stored in instance.connectivityUseCase, so the activity member must
     * accept a Cache.
     */
    public Factory<Cache> cacheProvider;

    public kotlinx.coroutines.flow.Flow countryProvider;

    public Config onboardingProvider;

    /**
     * Its get() result becomes instance.sessionHelper during injection.
     */
    public Factory<ServiceContainer> bindingInflater;

    public Store depositPresenterProvider;

    public Session supportProvider;

    public Service analyticsService;

    /**
     * injectMembers types the value from get() as ObserverRegistry and passes it as the only
     * argument of the TimerFlow stored in instance.lifecycleObservers.
     */
    public Factory<Scheduler> schedulerProvider;

    public Handler helpProvider;

    public Lifecycle blockingProvider;

    public Handler phoneProvider;

    /**
     * Its get() result becomes instance.robotNotificationManager.
     */
    public Factory<RobotNotificationManager> robotNotificationProvider;

    public ClockHolder clockViewModelProvider;

    public EventSink subscriptionProvider;

    public NetworkHolder accountsProvider;

    public ResourceHolder resourcesProvider;

    @Override
    public final void injectMembers(MainActivity instance) {
        // Both literals, here and in the builder below, match the 64 put calls that follow, one
        // per line. Keep them in step when a view model entry is added or removed.
        Checks.checkNonNegative(64, "expectedSize");
        ClassMap.Builder mapBuilder = new ClassMap.Builder<>(64);

        // StartupViewModel and HomeViewModel both map to sessionProvider, so the two keys resolve
        // to the same provider object.
        mapBuilder.put(StartupViewModel.class, sessionProvider);
        mapBuilder.put(HomeViewModel.class, sessionProvider);
        mapBuilder.put(AccountViewModel.class, accountProvider);
        mapBuilder.put(ProfileViewModel.class, sessionListenerProvider);
        mapBuilder.put(SettingsViewModel.class, appApiProvider);
        mapBuilder.put(WalletViewModel.class, notifierProvider);
        mapBuilder.put(AssetWebViewModel.class, assetWebProvider);
        mapBuilder.put(ManualAssetSelectionController.class, manualAssetProvider);
        mapBuilder.put(TradingAssetViewModel.class, tradingAssetProvider);
        mapBuilder.put(DepositViewModel.class, depositProvider);
        mapBuilder.put(WithdrawViewModel.class, withdrawProvider);
        mapBuilder.put(TradingViewModel.class, sessionStateProvider);
        mapBuilder.put(ChartViewModel.class, eventDispatcher);
        // ActivationViewModel maps to a singleton held by SingletonProvider.InstanceHolder rather
        // than to a field, so this entry needs no earlier wiring. DashboardViewModel,
        // SecurityViewModel and ToggleViewModel follow the same pattern with their own holders.
        mapBuilder.put(ActivationViewModel.class, SingletonProvider.InstanceHolder.INSTANCE);
        mapBuilder.put(ActivationTopStepsViewModel.class, activationTopStepsProvider);
        mapBuilder.put(NotificationsViewModel.class, bufferStore);
        mapBuilder.put(ResourcesViewModel.class, resourcesProvider);
        mapBuilder.put(OnboardingViewModel.class, onboardingProvider);
        mapBuilder.put(BalanceViewModel.class, sendTask);
        mapBuilder.put(BlockingViewModel.class, blockingProvider);
        mapBuilder.put(RobotScreenViewModel.class, robotTradingProvider);
        // countryProvider is a coroutine Flow, not a provider; the raw builder stores it like any
        // other value.
        mapBuilder.put(CountryViewModel.class, countryProvider);
        mapBuilder.put(ClockViewModel.class, clockViewModelProvider);
        mapBuilder.put(RobotInvestmentViewModelBase.class, robotInvestmentProvider);
        mapBuilder.put(RobotOptionsViewModel.class, propertyStore);
        mapBuilder.put(RobotRiskManagementViewModel.class, registry);
        mapBuilder.put(AssetSelectionViewModel.class, eventBatcher);
        mapBuilder.put(RobotStrategiesViewModel.class, cacheStore);
        mapBuilder.put(RiskViewModel.class, sessionEvents);
        // ItemList is keyed here even though it is not named as a view model; the map treats every
        // class key alike.
        mapBuilder.put(ItemList.class, retryPolicy);
        mapBuilder.put(AccountsViewModel.class, accountsProvider);
        mapBuilder.put(DashboardViewModel.class, SharedProvider.InstanceHolder.INSTANCE);
        mapBuilder.put(PrivacyPolicyViewModel.class, privacyPolicyProvider);
        mapBuilder.put(LanguageViewModel.class, analyticsService);
        mapBuilder.put(SupportViewModel.class, supportProvider);
        mapBuilder.put(PhoneViewModel.class, phoneProvider);
        mapBuilder.put(HelpViewModel.class, helpProvider);
        mapBuilder.put(QuestionRouter.class, questionRouterProvider);
        mapBuilder.put(CalendarViewModel.class, calendarProvider);
        mapBuilder.put(LegalViewModel.class, bundleCodec);
        mapBuilder.put(TradingLimitsViewModel.class, flushTask);
        mapBuilder.put(ProfitViewModel.class, fileStore);
        mapBuilder.put(NicknameViewModel.class, nicknameProvider);
        mapBuilder.put(PasswordViewModel.class, passwordProvider);
        mapBuilder.put(AccountVerificationPermissionViewModel.class, requestBinder);
        mapBuilder.put(ReviewViewModel.class, pageTracker);
        mapBuilder.put(AuthorizationViewModelImpl.class, authorizationProvider);
        mapBuilder.put(WelcomeViewModel.class, welcomeProvider);
        mapBuilder.put(OnboardingStepViewModel.class, tradingCallbacks);
        mapBuilder.put(TutorialViewModel.class, taskQueue);
        mapBuilder.put(CurrencyViewModel.class, eventBuffer);
        mapBuilder.put(InstructionListViewModel.class, instructionListProvider);
        mapBuilder.put(PreferencesViewModel.class, funnelReporter);
        mapBuilder.put(SubscriptionViewModel.class, subscriptionProvider);
        mapBuilder.put(VerificationViewModel.class, sessionStore);
        mapBuilder.put(SecurityViewModel.class, ReadOnlyProvider.InstanceHolder.INSTANCE);
        mapBuilder.put(ToggleViewModel.class, ScopedProvider.InstanceHolder.INSTANCE);
        mapBuilder.put(ConfirmationPresenter.class, networkClient);
        mapBuilder.put(OneClickStopPresenter.class, oneClickStopProvider);
        mapBuilder.put(LocatorPresenter.class, locatorPresenterProvider);
        mapBuilder.put(ChartPresenter.class, consentGate);
        mapBuilder.put(ExitPresenter.class, exitProvider);
        mapBuilder.put(DepositPresenter.class, depositPresenterProvider);
        mapBuilder.put(VpnInstructionsViewModel.class, vpnInstructionsProvider);

        // build() turns the 64 entries into the map handed to the ViewModelFactory. The builder is
        // not touched again.
        MapViewModel viewModels = mapBuilder.build();

        // A new ViewModelFactory wraps the map built on this call. Two activities injected by this
        // object therefore get separate factories over the same provider objects.
        instance.viewModelFactory = new ViewModelFactory(viewModels);
        // The field declaration types notificationManagerProvider as a Cicerone over AppRouter.
        // That value goes into instance.cicerone.
        instance.cicerone = notificationManagerProvider.get();
        instance.token = tokenProvider.get();
        // analyticsReporterProvider is a raw Provider, so the cast is checked at run time. get()
        // runs first, so any side effect of it happens even when the cast then throws
        // ClassCastException.
        instance.animatedAppNavigator = (AnimatedAppNavigator) analyticsReporterProvider.get();
        instance.sessionHelper = bindingInflater.get();
        instance.fragmentFactory = clockProvider.get();
        instance.sessionListener = appReporterProvider.get();
        // appScope is read into a local once, and every later appScope lookup in this method goes
        // through it. If the field is null, the first dereference, for deepLinkHandler, throws
        // NullPointerException.
        WebSocketServiceComponent appScope = this.appScope;
        instance.deepLinkHandler = appScope.eventsProvider.get();
        // The local copy makes the instanceof test and the wrapping see the same reference. If the
        // field is null, instanceof is false and Objects.requireNonNull throws
        // NullPointerException here, not on first use of the banner helper.
        Factory<BannerHelper> bannerHelperProvider = this.bannerHelperProvider;
        Object uninitialized = MemoizedLazy.UNINITIALIZED;
        // Reuse the provider if it is already lazy, otherwise wrap it in a caching one.
        instance.bannerHelper = bannerHelperProvider instanceof LazyValue
                ? (LazyValue) bannerHelperProvider
                : new MemoizedLazy<>(Objects.requireNonNull(bannerHelperProvider));
        // From pendingBindings through languageUseCaseApi, members come alternately from appScope
        // providers and from this object's fields. Each get() is called once per injection, in the
        // order written.
        instance.pendingBindings = appScope.inflaterProvider.get();
        instance.events = appScope.eventsSource.get();
        instance.ourAnalyticsReporter = appScope.ourReporterProvider.get();
        instance.robotNotificationManager = robotNotificationProvider.get();
        instance.tradingNotificationController = tradingNotificationProvider.get();
        // get() is called here, so the activity receives the Logout value itself rather than the
        // provider.
        instance.logoutManager = lazyLifecycleProvider.get();
        instance.trader = appScope.traderProvider.get();
        instance.analyticsDispatcher = appScope.analyticsProvider.get();
        instance.notifier = appScope.notifierSource.get();
        instance.reporter = appScope.reporterProvider.get();
        instance.fragmentLoader = fragmentLoaderProvider.get();
        instance.sharedState = appScope.sharedStateProvider.get();
        instance.pendingTaskHelper = appScope.pendingTaskProvider.get();
        instance.connectivityUseCase = cacheProvider.get();
        instance.languageUseCaseApi = appScope.languageProvider.get();
        // The activity and the appScope preferences store are fetched first, so the geolocation
        // use case is built anew on each injection. It gets the current activity and a new
        // RepositoryAdapter around that store.
        Activity activity = activityProvider.get();
        PreferencesStore preferences = appScope.preferencesProvider.get();
        RepositoryAdapter repositoryAdapter = new RepositoryAdapter(preferences);
        instance.geolocationPermissionUseCase = new GeolocationPermissionUseCase(activity, repositoryAdapter);
        // The last session start time use case comes straight from appScope and is not wrapped
        // like the geolocation one above.
        instance.lastSessionStartTimeMillisUseCase = appScope.lastSessionProvider.get();
        ObserverRegistry scheduler = schedulerProvider.get();
        int flag = ComponentFlags.DEFAULT_FLAG;
        // Each injection creates a new TimerFlow, while the registry inside it comes from
        // schedulerProvider. Whether that registry is shared across injections depends on that
        // provider.
        instance.lifecycleObservers = new TimerFlow<>(scheduler);
    }
    public Provider<AppReporter> appReporterProvider;
    public TrioBindingFactory authBinding;
    public SingleBindingFactory tutorialModelProvider;
    public QuintBindingFactory reportModelProvider;
    public Provider<DownloadQueue> downloadQueueProvider;
    public Provider<PlacementStore> placementStoreProvider;
    public Provider<FrameSource> timerProvider;
    public SimpleBindingFactory notificationsModelProvider;
    public Provider<ReportDraftStore> reportDraftStoreProvider;
    public Provider<CrashLogObserver> crashLogObserverProvider;
    public Provider<Navigator> navigatorProvider;
    public Provider<GalleryQuery> galleryQueryProvider;
    public QuadBindingFactory profileModelProvider;
    public SevenfoldFactory offerModelProvider;
    public TrioBindingFactory feedModelProvider;
    public Provider<ReportFormatter> reportFormatterProvider;
    public JoinedBindingFactory stickerModelProvider;
    public Provider<OfferTimer> offerTimerProvider;
    public SeptetFactory editorModelProvider;
    public Provider<OfferCache> offerCacheProvider;
    public DirectFactory playerModelProvider;
    public Provider<ReportValidator> reportValidatorProvider;
    public TrioBindingFactory onboardingModelProvider;
    public PairBindingFactory exportModelProvider;
    public SeptetFactory previewModelProvider;
    public TripleBindingFactory languageModelProvider;
    public PairBindingFactory permissionsModelProvider;
    public Provider<PremiumGate> premiumGateProvider;
    public ScopeBoundFactory galleryScopeBinding;
    public SixfoldFactory subscriptionModelProvider;
    public TrioBindingFactory splashModelProvider;
    public Provider<StartupTasks> startupTasksProvider;
    public Provider<BackupStorage> backupStorageProvider;
    public LinkedBindingFactory shareModelProvider;
    public Provider<StoreBillingClient> storeBillingClientProvider;
    public Provider<androidx.appcompat.app.sYfDGurX8EY> hostActivityProvider;

    /**
     * Builds the model layer from hostModule and this object's fields, storing factories in fields
     * as it goes. Each local copy captures a field's value at that moment, so a statement that
     * assigns a field must stay above every statement that reads it. The method ends by pointing
     * modelMapDelegate, screenDelegate and lifecycleDelegate at their targets, then creates the
     * startup, crash, premium and main-screen providers. hostModule is used twice, for the host
     * activity binding and for hostInstanceProvider.
     */
    public final void initializeBindings(HostModule hostModule) {
        DelegateProvider modelMapDelegate = this.modelMapDelegate;
        // modelFactoryProvider is built on modelMapDelegate before that delegate has a target. The
        // target is the class-keyed model map set near the end of this method. That map contains
        // libraryModelProvider, which reaches modelFactoryProvider through libraryStores, so going
        // through the delegate breaks the cycle.
        modelFactoryProvider = Scopes.provide(new WrappingFactory(modelMapDelegate, 7));
        // The wrapper is stored in stateHandleProvider and also kept in stateHandles. Later steps
        // re-read the field, and nothing reassigns it in between, so every store below gets this
        // same object.
        Provider stateHandles = this.stateHandleProvider = Scopes.provide(StateHandleFactory.Holder.INSTANCE);
        Provider<ModelFactory> modelFactories = modelFactoryProvider;
        // libraryStores pairs the model factories with the state handles. The result goes into
        // libraryStoreProvider and straight into libraryModelProvider on the next statement.
        Provider libraryStores = libraryStoreProvider = Scopes.provide(new PairBindingFactory(modelFactories,
                stateHandles, 24));
        // applicationDelegate is copied into a new local many times in this method. Every copy is
        // the same object, because nothing here reassigns the field.
        DelegateProvider application = applicationDelegate;
        libraryModelProvider = new PairBindingFactory(application, libraryStores, 25);
        // playerModelProvider takes only the application delegate, with no store, so it does not
        // depend on the model map cycle.
        playerModelProvider = new DirectFactory(application);
        Provider<ModelFactory> modelFactories2 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider = this.stateHandleProvider;
        // historyStoreProvider is also assigned by initialize, and whichever method runs later
        // leaves its value in the field. historyModelProvider keeps the store built here because
        // it captures the local historyStores.
        Provider historyStores = historyStoreProvider = Scopes.provide(new PairBindingFactory(modelFactories2,
                stateHandleProvider, 6));
        DelegateProvider application1 = applicationDelegate;
        historyModelProvider = new DualBindingFactory(application1, historyStores, 2);
        // favoritesModelProvider and notificationsModelProvider each take only the application
        // delegate and a trailing integer.
        favoritesModelProvider = new ForwardingFactory(application1, 19);
        notificationsModelProvider = new SimpleBindingFactory(application1, 15);
        Provider<Context> contexts = contextProvider;
        // permissionCheckerBinding is kept in a field because stickerModelProvider reads it back
        // later in this method. Sticker and permissions models thus share one checker binding.
        SimpleBindingFactory permissionChecker = permissionCheckerBinding = new SimpleBindingFactory(contexts, 0);
        permissionsModelProvider = new PairBindingFactory(application1, permissionChecker, 9);
        LanguageListFactory languageListFactory = LanguageListFactory.Holder.INSTANCE;
        // parentComponent is read once into parent, and that local serves every parent lookup
        // below. Changing parentComponent after this point does not affect this run.
        ParentComponent parent = this.parentComponent;
        Provider<LocaleSettings> localeSettingsProvider = parent.localeSettingsProvider;
        // languageModelProvider combines the application delegate, a singleton language list and
        // the parent component's locale settings.
        languageModelProvider = new TripleBindingFactory(application1, languageListFactory, localeSettingsProvider, 2);
        Provider<ModelFactory> modelFactories3 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider1 = this.stateHandleProvider;
        // downloadQueueProvider repeats the model-factory and state-handle pattern of the library
        // and history stores with another factory type. downloadsModelProvider gets the wrapped
        // queue.
        Provider downloadQueues = downloadQueueProvider = Scopes.provide(new DualBindingFactory(modelFactories3,
                stateHandleProvider1, 5));
        DelegateProvider application2 = applicationDelegate;
        downloadsModelProvider = new DualBindingFactory(application2, downloadQueues, 4);
        filterModelProvider = new SingleBindingFactory(application2, 11);
        Provider<AppPreferences> appPreferences = appPreferencesProvider;
        DispatcherFactory dispatcherFactory = DispatcherFactory.Holder.INSTANCE;
        // dispatcherFactory is one holder instance. offerPricing and storePricing reuse it later,
        // so all three pricing factories share it.
        LinkedBindingFactory paywallPricing = new LinkedBindingFactory(appPreferences, dispatcherFactory, 8);
        Provider<AnalyticsTracker> analyticsTrackers = parent.analyticsTrackerProvider;
        // purchaseRepositoryProvider is assigned in initialize, not here. If nothing else has set
        // it and this method runs before initialize, paywallModelProvider captures null for it.
        Provider<PurchaseRepository> purchaseRepositories = purchaseRepositoryProvider;
        Provider<ProductRepository> productRepositories = productRepositoryProvider;
        Provider<RemoteConfig> remoteConfigs = remoteConfigProvider;
        // SevenWayFactory takes the paywall inputs in the order written. appPreferences goes in
        // both inside paywallPricing and directly as its seventh provider argument.
        paywallModelProvider = new SevenWayFactory(analyticsTrackers, application2, paywallPricing, purchaseRepositories,
                productRepositories, remoteConfigs, appPreferences, 4);
        Provider<Context> contexts1 = contextProvider;
        // The wrapper goes into imageLoaderProvider and is reused for subscriptionImages and
        // subscriptionModelProvider, so all three see one wrapped loader.
        Provider imageLoaders = Scopes.provide(new SingleBindingFactory(contexts1, 29));
        imageLoaderProvider = imageLoaders;
        Provider<Context> contexts2 = contextProvider;
        JoinedBindingFactory subscriptionImages = new JoinedBindingFactory(imageLoaders, contexts2, 5);
        Provider<SubscriptionState> subscriptionStates = parent.subscriptionStateProvider;
        DelegateProvider application3 = applicationDelegate;
        Provider<OfferRepository> offerRepositories = offerRepositoryProvider;
        ScopeFactory sessionScope = this.sessionScope;
        // subscriptionModelProvider takes six inputs and no trailing integer. imageLoaders reaches
        // it both directly and inside subscriptionImages.
        subscriptionModelProvider = new SixfoldFactory(subscriptionStates, imageLoaders, application3, offerRepositories,
                sessionScope, subscriptionImages);
        feedbackModelProvider = new WrappingFactory(application3, 16);
        // ratingModelProvider and aboutModelProvider are the same factory type over the same
        // delegate. The trailing integer, 17 or 18, is the only argument that tells the two
        // bindings apart.
        ratingModelProvider = new SimpleBindingFactory(application3, 17);
        aboutModelProvider = new SimpleBindingFactory(application3, 18);
        legalModelProvider = new ForwardingFactory(application3, 20);
        Provider<ModelFactory> modelFactories4 = modelFactoryProvider;
        Provider<StateHandle> stateHandleProvider2 = this.stateHandleProvider;
        // reportDraftStoreProvider and reportFormatterProvider are assigned here and read back a
        // few lines later for reportModelProvider, so these two lines must stay above that step.
        reportDraftStoreProvider = Scopes.provide(new DualBindingFactory(modelFactories4,
                stateHandleProvider2, 16));
        reportFormatterProvider = Scopes.provide(ReportFormatterFactory.Holder.INSTANCE);
        Provider<ReporterBase> reporters = parent.reporterProvider;
        TernaryBindingFactory componentInstance = this.componentInstance;
        // reportSenderProvider wraps the parent reporter with componentInstance. It is stored in
        // the field first and then re-read into a local, so the uploader gets the wrapped
        // instance.
        this.reportSenderProvider = Scopes.provide(new ReporterBindingFactory(reporters,
                componentInstance, 1));
        // This is the first of the two uses of hostModule. Its wrapper feeds reportSenderInputs
        // together with the parent reporter.
        Provider hostActivities = hostActivityProvider = Scopes.provide(new HostBindingFactory(hostModule,
                0));
        Provider<ReporterBase> reporters1 = parent.reporterProvider;
        LinkedBindingFactory reportSenderInputs = new LinkedBindingFactory(hostActivities, reporters1, 18);
        Provider<ReportSender> reportSenderProvider = this.reportSenderProvider;
        // The uploader pairs the scoped sender with the host activity and reporter link.
        // reportModelProvider then takes application, draft store, formatter, validator and
        // uploader in that order.
        Provider reportUploaders = reportUploaderProvider = Scopes.provide(new PairBindingFactory(reportSenderProvider,
                reportSenderInputs, 20));
        DelegateProvider application4 = applicationDelegate;
        Provider<ReportDraftStore> reportDraftStores = reportDraftStoreProvider;
        Provider<ReportFormatter> reportFormatters = reportFormatterProvider;
        Provider<ReportValidator> reportValidators = reportValidatorProvider;
        reportModelProvider = new QuintBindingFactory(application4, reportDraftStores, reportFormatters, reportValidators,
                reportUploaders, 4);
        Provider<Context> contexts3 = contextProvider;
        // backupStorages is kept in a local and reused for the share, export and theme models.
        // shortcutModelProvider reads it back through backupStorageProvider, which holds the same
        // object.
        Provider backupStorages = Scopes.provide(new UnaryBindingFactory(contexts3,
                22));
        backupStorageProvider = backupStorages;
        DelegateProvider application5 = applicationDelegate;
        shareModelProvider = new LinkedBindingFactory(backupStorages, application5, 15);
        // exportModelProvider takes the same two inputs as shareModelProvider, in swapped order,
        // through a different factory type and integer.
        exportModelProvider = new PairBindingFactory(backupStorages, application5, 17);
        importModelProvider = new SingleBindingFactory(application5, 7);
        backupModelProvider = new SingleBindingFactory(application5, 6);
        // sharedComponent is read once here and reused for restoreModelProvider, authBinding and
        // the lifecycle delegate's session tracker.
        SharedComponent sharedComponent = this.sharedComponent;
        QuadBindingFactory productBinding = sharedComponent.productBinding;
        BackupSchedulerFactory backupSchedulerFactory = BackupSchedulerFactory.Holder.INSTANCE;
        BackupCodecFactory backupCodecFactory = BackupCodecFactory.Holder.INSTANCE;
        Provider<LocaleSettings> localeSettingsProvider1 = parent.localeSettingsProvider;
        // restoreModelProvider combines the application delegate, the shared product binding, two
        // holder singletons for scheduling and encoding, and the parent's locale settings.
        restoreModelProvider = new FivefoldFactory(application5, productBinding, backupSchedulerFactory,
                backupCodecFactory, localeSettingsProvider1, 5);
        themeModelProvider = new DualBindingFactory(backupStorages, application5, 20);
        widgetLayoutProvider = Scopes.provide(WidgetLayoutFactory.Holder.INSTANCE);
        // widgetStyleProvider is assigned inside the expression and kept as widgetStyles.
        // widgetLayoutProvider is re-read from its field, so both wrappers from these lines reach
        // widgetModelProvider.
        Provider widgetStyles = widgetStyleProvider = Scopes.provide(WidgetStyleFactory.Holder.INSTANCE);
        DelegateProvider application6 = applicationDelegate;
        // widgetClockFactory is one holder instance, shared by the widget, shortcut and reminder
        // models.
        WidgetClockFactory widgetClockFactory = WidgetClockFactory.Holder.INSTANCE;
        Provider<WidgetLayout> widgetLayouts = widgetLayoutProvider;
        widgetModelProvider = new QuadBindingFactory(application6, widgetClockFactory, widgetLayouts, widgetStyles, 9);
        Provider<BackupStorage> backupStorages1 = backupStorageProvider;
        shortcutModelProvider = new TrioBindingFactory(backupStorages1, application6, widgetClockFactory, 9);
        reminderModelProvider = new LinkedBindingFactory(application6, widgetClockFactory, 16);
        calendarModelProvider = new UnaryBindingFactory(application6, 1);
        EditorToolsFactory editorToolsFactory = EditorToolsFactory.Holder.INSTANCE;
        Provider<AnalyticsTracker> analyticsTrackers1 = parent.analyticsTrackerProvider;
        Provider<EditorHistory> editorHistoryProvider = this.editorHistoryProvider;
        Provider<MediaLoader> mediaLoaders = mediaLoaderProvider;
        Provider<RemoteConfig> remoteConfigs1 = remoteConfigProvider;
        Provider<FileStorage> fileStorages = parent.fileStorageProvider;
        // The assignments inside the editor factory call copy each argument into a second local,
        // so the preview factory receives exactly the same seven objects. editorModelProvider and
        // previewModelProvider differ only in their trailing integer, 3 against 2.
        DelegateProvider application7;
        EditorToolsFactory editorTools;
        Provider<AnalyticsTracker> analyticsTrackers2;
        Provider<EditorHistory> editorHistories;
        Provider<MediaLoader> mediaLoaders1;
        Provider<RemoteConfig> remoteConfigs2;
        Provider<FileStorage> fileStorages1;
        editorModelProvider = new SeptetFactory(application7 = application6, editorTools = editorToolsFactory,
                analyticsTrackers2 = analyticsTrackers1, editorHistories = editorHistoryProvider,
                mediaLoaders1 = mediaLoaders, remoteConfigs2 = remoteConfigs1, fileStorages1 = fileStorages, 3);
        previewModelProvider = new SeptetFactory(application7, editorTools, analyticsTrackers2, editorHistories,
                mediaLoaders1, remoteConfigs2, fileStorages1, 2);
        TernaryBindingFactory componentInstance1 = this.componentInstance;
        // galleryScopeBinding is stored in a field and read back into galleryScope for the gallery
        // model.
        galleryScopeBinding = new ScopeBoundFactory(componentInstance1, 1);
        Provider galleryQueries = galleryQueryProvider = Scopes.provide(GalleryQueryFactory.Holder.INSTANCE);
        DelegateProvider application8 = applicationDelegate;
        Provider<AnalyticsTracker> analyticsTrackers3 = parent.analyticsTrackerProvider;
        ScopeBoundFactory galleryScope = galleryScopeBinding;
        Provider<RemoteConfig> remoteConfigs3 = remoteConfigProvider;
        Provider<FileStorage> fileStorages2 = parent.fileStorageProvider;
        DelegateProvider application9;
        Provider<AnalyticsTracker> analyticsTrackers4;
        Provider galleryQueries1;
        // galleryModelProvider reuses editorTools from the editor step. application9,
        // analyticsTrackers4 and galleryQueries1 are assigned inline so the camera model gets the
        // same objects.
        galleryModelProvider = new SevenWayFactory(application9 = application8, editorTools,
                analyticsTrackers4 = analyticsTrackers3, galleryScope, galleryQueries1 = galleryQueries, remoteConfigs3,
                fileStorages2, 6);
        TernaryBindingFactory componentInstance2 = this.componentInstance;
        UnaryBindingFactory cameraScope = new UnaryBindingFactory(componentInstance2, 25);
        // cameraModelProvider gets the same application, tools, tracker, queries, file storage and
        // remote config objects as the gallery model. In place of galleryScope it gets a camera
        // scope built from componentInstance. SevenfoldFactory takes file storage before remote
        // config.
        cameraModelProvider = new SevenfoldFactory(application9, editorTools, analyticsTrackers4, cameraScope,
                galleryQueries1, fileStorages2, remoteConfigs3, 4);
        Provider cropEngines = cropEngineProvider = Scopes.provide(CropEngineFactory.Holder.INSTANCE);
        DelegateProvider application10 = applicationDelegate;
        cropModelProvider = new JoinedBindingFactory(application10, cropEngines, 8);
        SimpleBindingFactory permissionChecker1 = permissionCheckerBinding;
        // stickerModelProvider reuses permissionCheckerBinding, so it depends on that field having
        // been assigned in the permissions step above.
        stickerModelProvider = new JoinedBindingFactory(application10, permissionChecker1, 10);
        templateModelProvider = new SingleBindingFactory(application10, 2);
        Provider<AssetCatalog> assetCatalogs = assetCatalogProvider;
        DelegateProvider screenDelegate = this.screenDelegate;
        // placementAssets reads screenDelegate before that delegate has a target. The target is
        // set after the model map, and the map includes offerModelProvider, which is built on
        // placementStores, so the delegate breaks a second cycle.
        JoinedBindingFactory placementAssets = new JoinedBindingFactory(assetCatalogs, screenDelegate, 7);
        Provider<AnalyticsTracker> analyticsTrackers5 = parent.analyticsTrackerProvider;
        Provider<ReporterBase> reporters2 = parent.reporterProvider;
        placementStoreProvider = Scopes.provide(new TernaryBindingFactory(analyticsTrackers5, reporters2,
                placementAssets, 17));
        TernaryBindingFactory componentInstance3 = this.componentInstance;
        // offerCaches wraps a ScopeFactory bound to componentInstance. The same object goes into
        // offerPricing and into offerModel.
        Provider offerCaches = Scopes.provide(new ScopeFactory(componentInstance3,
                0));
        offerCacheProvider = offerCaches;
        Provider<AppPreferences> appPreferences1 = appPreferencesProvider;
        Provider<AnalyticsTracker> analyticsTrackers6 = parent.analyticsTrackerProvider;
        Provider<PlacementStore> placementStores = placementStoreProvider;
        // offerPricing adds the tracker, placement store and offer cache to the preferences and
        // dispatcher pair used by paywallPricing.
        QuintetFactory offerPricing = new QuintetFactory(appPreferences1, dispatcherFactory, analyticsTrackers6,
                placementStores, offerCaches, 5);
        DelegateProvider application11 = applicationDelegate;
        Provider<RemoteConfig> remoteConfigs4 = remoteConfigProvider;
        SevenfoldFactory offerModel;
        // offerModel reuses analyticsTrackers6, appPreferences1, placementStores and offerCaches,
        // so its pricing input and its own arguments share the same instances.
        offerModel = new SevenfoldFactory(analyticsTrackers6, application11, offerPricing, offerCaches, placementStores,
                remoteConfigs4, appPreferences1, 2);
        offerModelProvider = offerModel;
        Provider<ReporterBase> reporters3 = parent.reporterProvider;
        // offerTimerProvider is stored and then read back into offerTimers for storePricing and
        // storeModelProvider.
        offerTimerProvider = Scopes.provide(new ReporterBindingFactory(analyticsTrackers6,
                reporters3, 0));
        Provider<Activity> activityProvider = this.activityProvider;
        Provider<Context> contexts4 = contextProvider;
        TernaryBindingFactory componentInstance4 = this.componentInstance;
        TripleBindingFactory billingFlow = billingFlowBinding;
        // storeBillingClients joins activity, context, componentInstance and billingFlowBinding.
        // billingFlowBinding is read again for storeModelProvider, so both steps use the same
        // object.
        Provider storeBillingClients = Scopes.provide(new QuadBindingFactory(activityProvider,
                contexts4, componentInstance4, billingFlow, 13));
        storeBillingClientProvider = storeBillingClients;
        Provider<AppPreferences> appPreferences2 = appPreferencesProvider;
        Provider<AnalyticsTracker> analyticsTrackers7 = parent.analyticsTrackerProvider;
        Provider<OfferTimer> offerTimers = offerTimerProvider;
        QuintetFactory storePricing = new QuintetFactory(appPreferences2, dispatcherFactory, analyticsTrackers7,
                offerTimers, storeBillingClients, 4);
        Provider<Activity> activityProvider1 = this.activityProvider;
        SingleBindingFactory activityScope = this.activityScopeBinding;
        // storeActivityLink and storeActivityJoin take identical inputs, the activity provider and
        // activityScopeBinding, with the same integer 9. They differ only in factory type.
        LinkedBindingFactory storeActivityLink = new LinkedBindingFactory(activityProvider1, activityScope, 9);
        JoinedBindingFactory storeActivityJoin = new JoinedBindingFactory(activityProvider1, activityScope, 9);
        DelegateProvider application12 = applicationDelegate;
        Provider<RemoteConfig> remoteConfigs5 = remoteConfigProvider;
        Provider<OfferRepository> offerRepositories1 = offerRepositoryProvider;
        TripleBindingFactory billingFlow1 = billingFlowBinding;
        SingleBindingFactory storeScope = parent.storeScopeBinding;
        // storeModelProvider takes twelve inputs and no trailing integer. storeScope comes from
        // the parent component, not from this object.
        storeModelProvider = new TwelveWayFactory(analyticsTrackers7, application12, storePricing, offerTimers,
                storeBillingClients, remoteConfigs5, offerRepositories1, storeActivityLink, billingFlow1,
                storeActivityJoin, appPreferences2, storeScope);
        Provider<AuthClient> authClientProvider = this.authClientProvider;
        Provider<SessionStore> sessionStores = sharedComponent.sessionStoreProvider;
        TokenStore tokenStore = sharedComponent.tokenStore;
        // authBinding combines this object's auth client with the session store and token store
        // from sharedComponent. It is kept in a field so loginModelProvider can read it back as
        // auth.
        authBinding = new TrioBindingFactory(authClientProvider, sessionStores, tokenStore, 14);
        Provider loginForms = loginFormProvider = Scopes.provide(LoginFormFactory.Holder.INSTANCE);
        DelegateProvider application13 = applicationDelegate;
        TrioBindingFactory auth = authBinding;
        loginModelProvider = new TrioBindingFactory(application13, auth, loginForms, 13);
        // The account, privacy, consent, tutorial, help and contact models each take only the
        // application delegate and an integer. Where two share a factory type, the integer is what
        // separates them.
        accountModelProvider = new LoneBindingFactory(application13, 11);
        privacyModelProvider = new UnaryBindingFactory(application13, 4);
        consentModelProvider = new SingleBindingFactory(application13, 20);
        tutorialModelProvider = new SingleBindingFactory(application13, 21);
        helpModelProvider = new SingleBindingFactory(application13, 22);
        contactModelProvider = new UnaryBindingFactory(application13, 11);
        TernaryBindingFactory componentInstance5 = this.componentInstance;
        // supportScope is a forwarding factory over componentInstance that only
        // supportModelProvider uses.
        ForwardingFactory supportScope = new ForwardingFactory(componentInstance5, 9);
        ContactFormFactory contactFormFactory = ContactFormFactory.Holder.INSTANCE;
        Provider<MediaLoader> mediaLoaders2 = mediaLoaderProvider;
        Provider<RemoteConfig> remoteConfigs6 = remoteConfigProvider;
        Provider<MailComposer> mailComposers = parent.mailComposerProvider;
        supportModelProvider = new SixWayFactory(application13, contactFormFactory, supportScope,
                mediaLoaders2, remoteConfigs6, mailComposers, 7);
        DelegateProvider modelMapDelegate1 = this.modelMapDelegate;
        // Class-keyed model providers, bound into the model map delegate.
        BaseMapFactory.Builder builder = new ProviderMapFactory.Builder<>(54);
        // Entries such as splash, onboarding, home, settings, profile, search, details, feed,
        // inbox and catalog come from fields this method does not assign. They go into the map
        // with whatever those fields hold when it runs.
        builder.put(SplashViewModel.class, splashModelProvider);
        builder.put(OnboardingViewModel.class, onboardingModelProvider);
        builder.put(HomeViewModel.class, homeModelProvider);
        builder.put(SettingsViewModel.class, settingsModelProvider);
        builder.put(ProfileViewModel.class, profileModelProvider);
        builder.put(SearchViewModel.class, searchModelProvider);
        builder.put(DetailsViewModel.class, detailsModelProvider);
        builder.put(FeedViewModel.class, feedModelProvider);
        builder.put(InboxViewModel.class, inboxModelProvider);
        builder.put(CatalogViewModel.class, catalogModelProvider);
        builder.put(LibraryViewModel.class, libraryModelProvider);
        builder.put(PlayerViewModel.class, playerModelProvider);
        builder.put(HistoryViewModel.class, historyModelProvider);
        builder.put(FavoritesViewModel.class, favoritesModelProvider);
        builder.put(NotificationsViewModel.class, notificationsModelProvider);
        builder.put(PermissionsViewModel.class, permissionsModelProvider);
        builder.put(LanguageViewModel.class, languageModelProvider);
        builder.put(DownloadsViewModel.class, downloadsModelProvider);
        builder.put(FilterViewModel.class, filterModelProvider);
        builder.put(PaywallViewModel.class, paywallModelProvider);
        builder.put(SubscriptionViewModel.class, subscriptionModelProvider);
        builder.put(FeedbackViewModel.class, feedbackModelProvider);
        builder.put(RatingViewModel.class, ratingModelProvider);
        builder.put(AboutViewModel.class, aboutModelProvider);
        builder.put(LegalViewModel.class, legalModelProvider);
        builder.put(ReportViewModel.class, reportModelProvider);
        builder.put(ShareViewModel.class, shareModelProvider);
        builder.put(ExportViewModel.class, exportModelProvider);
        builder.put(ImportViewModel.class, importModelProvider);
        builder.put(BackupViewModel.class, backupModelProvider);
        builder.put(RestoreViewModel.class, restoreModelProvider);
        builder.put(ThemeViewModel.class, themeModelProvider);
        builder.put(WidgetViewModel.class, widgetModelProvider);
        builder.put(ShortcutViewModel.class, shortcutModelProvider);
        builder.put(ReminderViewModel.class, reminderModelProvider);
        builder.put(CalendarViewModel.class, calendarModelProvider);
        builder.put(EditorViewModel.class, editorModelProvider);
        builder.put(PreviewViewModel.class, previewModelProvider);
        builder.put(GalleryViewModel.class, galleryModelProvider);
        builder.put(CameraViewModel.class, cameraModelProvider);
        builder.put(CropViewModel.class, cropModelProvider);
        builder.put(StickerViewModel.class, stickerModelProvider);
        builder.put(TemplateViewModel.class, templateModelProvider);
        builder.put(OfferViewModel.class, offerModelProvider);
        builder.put(StoreViewModel.class, storeModelProvider);
        // WelcomeViewModel maps to a holder singleton instead of a field, so it needs no earlier
        // wiring.
        builder.put(WelcomeViewModel.class,
                WelcomeModelFactory.Holder.INSTANCE);
        builder.put(LoginViewModel.class, loginModelProvider);
        builder.put(AccountViewModel.class, accountModelProvider);
        builder.put(PrivacyViewModel.class, privacyModelProvider);
        builder.put(ConsentViewModel.class, consentModelProvider);
        builder.put(TutorialViewModel.class, tutorialModelProvider);
        builder.put(HelpViewModel.class, helpModelProvider);
        builder.put(ContactViewModel.class, contactModelProvider);
        builder.put(SupportViewModel.class, supportModelProvider);
        // modelMapDelegate gets its target only here, after every entry exists.
        // modelFactoryProvider, built at the top through the delegate, reaches this map through
        // it.
        DelegateProvider.setDelegate(modelMapDelegate1,
                new ProviderMapFactory<>(builder.map));
        DelegateProvider screenDelegate1 = this.screenDelegate;
        DelegateProvider modelMapDelegate2 = this.modelMapDelegate;
        // screenDelegate gets a scoped forwarding factory over the model map delegate, closing the
        // path that placementAssets took through it. It is set after the model map, so the
        // delegate it forwards to already has a target.
        DelegateProvider.setDelegate(screenDelegate1,
                Scopes.provide(new ForwardingFactory(modelMapDelegate2, 12)));
        Provider navigators = navigatorProvider = Scopes.provide(NavigatorFactory.Holder.INSTANCE);
        Provider<Activity> activityProvider2 = this.activityProvider;
        Provider<AssetCatalog> assetCatalogs1 = assetCatalogProvider;
        Provider<LaunchCounter> launchCounterProvider = this.launchCounterProvider;
        DelegateProvider screenDelegate2 = this.screenDelegate;
        Provider<DeepLinkParser> deepLinkParsers = deepLinkParserProvider;
        Provider<UserSettings> userSettingsProvider = parent.userSettingsProvider;
        Provider<AppPreferences> appPreferences3 = appPreferencesProvider;
        Provider<ExperimentStore> experimentStores = parent.experimentStoreProvider;
        Provider<PushRegistry> pushRegistries = parent.pushRegistryProvider;
        // navigationControllerProvider takes ten inputs. They include screenDelegate, the
        // navigator wrapper built on the line above, and the parent's user settings, experiment
        // store and push registry.
        Provider navigationControllers = navigationControllerProvider = Scopes.provide(new TenWayFactory(activityProvider2,
                assetCatalogs1, launchCounterProvider, screenDelegate2, navigators, deepLinkParsers,
                userSettingsProvider, appPreferences3, experimentStores, pushRegistries, 0));
        DelegateProvider lifecycleDelegate = this.lifecycleDelegate;
        DelegateProvider screenDelegate3 = this.screenDelegate;
        Provider<AdsController> adsControllerProvider = parent.adsControllerProvider;
        Provider<UserSettings> userSettingsProvider1 = parent.userSettingsProvider;
        Provider<AppLifecycle> appLifecycleProvider = parent.appLifecycleProvider;
        Provider<SessionTracker> sessionTrackerProvider = sharedComponent.sessionTrackerProvider;
        Provider<UsageStats> usageStatsProvider = parent.usageStatsProvider;
        Provider<ReviewPrompt> reviewPrompts = reviewPromptProvider;
        Provider<ReporterBase> reporters4 = parent.reporterProvider;
        // lifecycleDelegate gets a NineWayFactory without Scopes.provide, unlike screenDelegate.
        // Its inputs include the navigation controllers just built, so this step must stay below
        // them.
        DelegateProvider.setDelegate(lifecycleDelegate,
                new NineWayFactory(screenDelegate3, adsControllerProvider, userSettingsProvider1,
                navigationControllers, appLifecycleProvider, sessionTrackerProvider, usageStatsProvider, reviewPrompts,
                reporters4, 0));
        DelegateProvider modelMapDelegate3 = this.modelMapDelegate;
        ProviderMapFactory bindingMap = this.bindingMap;
        // mappedBindingsProvider joins the model map delegate with bindingMap, a field this method
        // reads but does not build.
        mappedBindingsProvider = Scopes.provide(new DualBindingFactory(modelMapDelegate3,
                bindingMap, 0));
        DelegateProvider screenDelegate4 = this.screenDelegate;
        Provider<AssetCatalog> assetCatalogs2 = assetCatalogProvider;
        Provider<ReporterConfig> reporterConfigProvider = parent.reporterConfigProvider;
        // appReporterProvider is assigned here, and injectMembers reads it to fill
        // instance.sessionListener. That is the step that ties injection to this method having
        // run.
        appReporterProvider = Scopes.provide(new TernaryBindingFactory(screenDelegate4,
                assetCatalogs2, reporterConfigProvider, 3));
        // This is the second use of hostModule, wrapped with Scopes.provide like the host activity
        // binding.
        hostInstanceProvider = Scopes.provide(new HostInstanceFactory(hostModule, 1));
        Provider<AppContextHolder> appContextHolders = parent.appContextHolderProvider;
        Provider<LaunchCounter> launchCounterProvider1 = this.launchCounterProvider;
        DelegateProvider screenDelegate5 = this.screenDelegate;
        Provider<InstallReferrer> installReferrers = parent.installReferrerProvider;
        Provider<UserSettings> userSettingsProvider2 = parent.userSettingsProvider;
        TernaryBindingFactory componentInstance6 = this.componentInstance;
        Provider<Context> contexts5 = contextProvider;
        Provider<NetworkMonitor> networkMonitors = parent.networkMonitorProvider;
        // The startup coordinator takes eight inputs, among them the launch counter,
        // screenDelegate, the parent's install referrer and network monitor, and the context.
        startupCoordinatorProvider = Scopes.provide(new EightWayFactory(appContextHolders,
                launchCounterProvider1, screenDelegate5, installReferrers, userSettingsProvider2,
                componentInstance6, contexts5, networkMonitors, 6));
        Provider<ReporterBase> reporters5 = parent.reporterProvider;
        // crashLogProvider and crashLogObserverProvider are assigned just before the observer set
        // lists them, so these two lines must stay above that list.
        crashLogProvider = Scopes.provide(new SimpleBindingFactory(reporters5, 10));
        Provider<CrashReporter> crashReporters = crashReporterProvider;
        crashLogObserverProvider = Scopes.provide(new WrappingFactory(crashReporters, 9));
        int defaultCapacity = ProviderSetFactory.DEFAULT_CAPACITY;
        // The capacity 2 matches the two providers added. The second list handed to
        // ProviderSetFactory is empty.
        List list = new ArrayList<>(2);
        List list1 = Collections.emptyList();
        list.add(crashLogProvider);
        list.add(crashLogObserverProvider);
        ProviderSetFactory observerSet = new ProviderSetFactory<>(list, list1);
        observerSetProvider = Scopes.provide(new WrappingFactory(observerSet, 8));
        Provider<UserSettings> userSettingsProvider3 = parent.userSettingsProvider;
        Provider<PremiumStatus> premiumStatusProvider = this.premiumStatusProvider;
        TripleBindingFactory billingState = parent.billingStateBinding;
        // premiumGateProvider combines the parent's user settings and billing state binding with
        // premiumStatusProvider. Its wrapper is read back as premiumGates for the app initializer.
        Provider premiumGates = premiumGateProvider = Scopes.provide(new TripleBindingFactory(userSettingsProvider3,
                premiumStatusProvider, billingState, 17));
        Provider<UpdateChecker> updateCheckerProvider = this.updateCheckerProvider;
        Provider<MigrationRunner> migrationRunnerProvider = this.migrationRunnerProvider;
        Provider<WorkScheduler> workSchedulers = workSchedulerProvider;
        Provider<CacheCleaner> cacheCleanerProvider = this.cacheCleanerProvider;
        Provider<StartupTasks> startupTasks = startupTasksProvider;
        Provider<PermissionState> permissionStates = permissionStateProvider;
        Provider<ShortcutPublisher> shortcutPublisherProvider = this.shortcutPublisherProvider;
        Provider<IconCache> iconCacheProvider = this.iconCacheProvider;
        Provider<FrameSource> frameSources = timerProvider;
        Provider<DatabaseHolder> databaseHolderProvider = this.databaseHolderProvider;
        Provider<SyncManager> syncManagerProvider = this.syncManagerProvider;
        Provider<PremiumStatus> premiumStatusProvider1 = this.premiumStatusProvider;
        // appInitializerProvider takes thirteen inputs. premiumStatusProvider reaches it twice,
        // once inside premiumGates and once directly as the last provider.
        Provider appInitializers = appInitializerProvider = Scopes.provide(new ThirteenWayFactory(premiumGates,
                updateCheckerProvider, migrationRunnerProvider, workSchedulers, cacheCleanerProvider, startupTasks,
                permissionStates, shortcutPublisherProvider, iconCacheProvider, frameSources, databaseHolderProvider,
                syncManagerProvider, premiumStatusProvider1, 0));
        TripleBindingFactory billingState1 = parent.billingStateBinding;
        // billingState1 goes into mainScreenControllerProvider twice, once directly and once
        // inside billingStateWrapper.
        WrappingFactory billingStateWrapper = new WrappingFactory(billingState1, 26);
        Provider<Activity> activityProvider3 = this.activityProvider;
        TernaryBindingFactory componentInstance7 = this.componentInstance;
        Provider<NetworkMonitor> networkMonitors1 = parent.networkMonitorProvider;
        Provider<WindowInsetsHelper> windowInsetsHelpers = parent.windowInsetsProvider;
        Provider<ThemeResolver> themeResolvers = themeResolverProvider;
        // mainScreenControllerProvider includes appInitializers, so it must be built after the
        // initializer wrapper.
        mainScreenControllerProvider = Scopes.provide(new EightfoldFactory(activityProvider3,
                billingState1, componentInstance7, networkMonitors1, appInitializers, billingStateWrapper,
                windowInsetsHelpers, themeResolvers, 5));
    }
    public SessionFactory sessionBinding;
    public EventFactory shareBinding;
    public InstanceProvider<SessionStore> sessionStoreProvider;
    public InstanceProvider<BillingClient> billingClientProvider;
    public ModuleSettings moduleSettings;
    public InstanceProvider<ChannelRegistry> channelRegistryProvider;
    public TrackingFactory dispatchBinding;
    public PreferenceFactory loggingPreferenceFactory;
    public InstanceProvider<ConsentStore> consentStoreProvider;
    public InstanceProvider<PageTracker> pageTrackerProvider;
    public StorageFactory pushTokenStorageFactory;
    public DispatchFactory favoritesBinding;
    public InstanceProvider<EventBuffer> eventBufferProvider;
    public FlushFactory pushTokenBinding;
    public TransportFactory attributionBinding;
    public ReportFactory reviewsBinding;
    public TransportFactory pushTransportFactory;
    public DeviceFactory contextDeviceFactory;
    public ConfigFactory historyConfigFactory;
    public InstanceProvider<InstallSource> installSourceProvider;
    public ScreenFactory reviewScreenFactory;
    public ScreenFactory consentScreenFactory;
    public ConsentFactory consentBinding;
    public TimerFactory secondaryTimerFactory;
    public ReportFactory themeBinding;
    public DispatchFactory toastBinding;
    public ScreenFactory bannerScreenFactory;
    public SessionFactory historyBinding;
    public InstanceProvider<EventPipeline> eventPipelineProvider;
    public Provider<HistoryStore> historyStoreProvider;
    public InstanceProvider<EventValidator> eventValidatorProvider;
    public ScreenFactory onboardingBinding;
    public TransportFactory trackingBinding;
    public TrackingFactory notificationsBinding;
    public ScreenFactory badgeScreenFactory;
    public InstanceProvider<UserProperties> userPropertiesProvider;
    public InstanceProvider<ScreenQueue> screenQueueProvider;
    public EventFactory historyEventFactory;
    public InstanceProvider<ConsentChecker> consentCheckerProvider;
    public InstanceProvider<OfferCatalog> offerCatalogProvider;

    /**
     * Builds the analytics runtime: session and dispatch bindings, event pipeline and router,
     * reporter registry, theme, toast, dialog, consent, attribution, push token, notification,
     * engine and purchase factories. It then registers class-keyed bindings behind
     * injectorMapDelegate. module reaches only the session manager and the event pipeline
     * factories. Fields such as eventPipelineProvider, sessionStoreProvider and
     * eventBufferProvider are assigned before the steps that read them; reordering would hand null
     * to the later factory.
     */
    public final void initialize(SessionModule module) {
        ParentComponent parent = this.parent;
        InstanceProvider<AppInfo> appInfoProvider = parent.appInfoProvider;
        // primaryTimerFactory is stored and also passed as the last provider to sessionBinding.
        // secondaryTimerFactory further down is a separate instance over the same app info
        // provider with a different integer.
        TimerFactory timerFactory = primaryTimerFactory = new TimerFactory(appInfoProvider, 0);
        InstanceProvider<EventLogger> loggerProvider = parent.loggerProvider;
        TransportFactory transportFactory = defaultTransportFactory;
        DeviceFactory deviceFactory = this.deviceFactory;
        InstanceProvider<CrashReporter> crashReporterProvider = parent.crashReporterProvider;
        ClockFactory clockFactory = ClockFactory.Holder.INSTANCE;
        InstanceProvider<ReporterBase> reporterProvider = parent.reporterProvider;
        // sessionBinding is registered under SessionKey in the injector map. It is a different
        // SessionFactory instance from the session manager built two steps later, which takes
        // module first.
        sessionBinding = new SessionFactory(loggerProvider, transportFactory, deviceFactory,
                crashReporterProvider, clockFactory, reporterProvider, timerFactory, 1);
        CacheFactory cacheFactory = this.cacheFactory;
        InstanceProvider<DispatchQueue> queueProvider = dispatchQueueProvider;
        // dispatchBinding reuses the logger and reporter locals from the session step, plus this
        // object's cacheFactory and dispatch queue. It is registered under DispatchKey.
        dispatchBinding = new TrackingFactory(loggerProvider, cacheFactory, queueProvider, reporterProvider, 13);
        InstanceProvider<UserIdentity> userIdentityProvider = parent.userIdentityProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider = this.featureFlagsProvider;
        ModuleSettings settings = moduleSettings;
        // The local sessionProvider and the field sessionManagerProvider hold the same wrapped
        // session manager. The pipeline gets the local and the router later reads the field, so
        // both share it.
        InstanceProvider sessionProvider = this.sessionManagerProvider = ScopedProvider.wrap(new SessionFactory(module,
                loggerProvider, reporterProvider, userIdentityProvider, featureFlagsProvider, settings, crashReporterProvider));
        InstanceProvider<EventMapper> eventMapperProvider = this.eventMapperProvider;
        InstanceProvider<ParameterMapper> parameterMapperProvider = this.parameterMapperProvider;
        InstanceProvider<SchemaRegistry> schemaRegistryProvider = this.schemaRegistryProvider;
        InstanceProvider<Sampler> sampling = samplerProvider;
        InstanceProvider<PrivacySettings> privacySettingsProvider = this.privacySettingsProvider;
        InstanceProvider<UserProperties> userProperties = userPropertiesProvider;
        InstanceProvider<NetworkMonitor> networkMonitor = networkMonitorProvider;
        InstanceProvider<BatteryMonitor> batteryMonitorProvider = this.batteryMonitorProvider;
        InstanceProvider<StorageQuota> storageQuotaProvider = this.storageQuotaProvider;
        InstanceProvider<RetryPolicy> retryPolicyProvider = this.retryPolicyProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider1 = this.featureFlagsProvider;
        // The event pipeline takes module and twelve providers, among them the session manager
        // from the step above, which must therefore come first.
        eventPipelineProvider = ScopedProvider.wrap(new EventPipelineFactory(module,
                eventMapperProvider, parameterMapperProvider, schemaRegistryProvider, sampling, privacySettingsProvider, userProperties,
                networkMonitor, batteryMonitorProvider, sessionProvider, storageQuotaProvider, retryPolicyProvider, featureFlagsProvider1));
        InstanceProvider<ExecutorSet> executors = executorsProvider;
        DelegatingProvider coreDelegate = this.coreDelegate;
        InstanceProvider<ForegroundState> foregroundState = foregroundStateProvider;
        InstanceProvider<TimeSource> timeSourceProvider = parent.timeSourceProvider;
        // The upload scheduler combines executors, coreDelegate, foreground state and the parent's
        // time source. The reporter registry reads it back through uploadSchedulerProvider.
        uploadSchedulerProvider = ScopedProvider.wrap(new TrackingFactory(executors,
                coreDelegate, foregroundState, timeSourceProvider, 2));
        // The id generator is kept both in its field and in the local idGenerator. The upload
        // queue takes the local; the registry later re-reads the field, which holds the same
        // object.
        InstanceProvider idGenerator = this.idGeneratorProvider = ScopedProvider.wrap(IdGeneratorFactory.Holder.INSTANCE);
        InstanceProvider<EventLogger> loggerProvider1 = parent.loggerProvider;
        InstanceProvider<NetworkMonitor> networkMonitor1 = networkMonitorProvider;
        InstanceProvider<TimeSource> timeSourceProvider1 = parent.timeSourceProvider;
        // The upload queue is built from the logger, network monitor, id generator and time
        // source. It must follow the id generator step because it takes that local.
        this.uploadQueueProvider = ScopedProvider.wrap(new EventFactory(loggerProvider1,
                networkMonitor1, idGenerator, timeSourceProvider1, 1));
        InstanceProvider<EventLogger> loggerProvider2 = parent.loggerProvider;
        InstanceProvider<JsonSerializer> jsonSerializerProvider = parent.jsonSerializerProvider;
        // eventBufferProvider combines logger and JSON serializer. Both the router and the
        // registry read it, so it sits above both.
        eventBufferProvider = ScopedProvider.wrap(new QueueFactory(loggerProvider2,
                jsonSerializerProvider, 12));
        InstanceProvider<FeatureFlags> featureFlagsProvider2 = this.featureFlagsProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider = this.eventDatabaseProvider;
        InstanceProvider<DatabaseMigrations> migrationsProvider = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider3 = parent.loggerProvider;
        // sessionStoreProvider and the session config below are built from the same four inputs,
        // feature flags, event database, migrations and logger, through different factory types.
        // The router takes both.
        sessionStoreProvider = ScopedProvider.wrap(new EventFactory(featureFlagsProvider2,
                eventDatabaseProvider, migrationsProvider, loggerProvider3, 13));
        InstanceProvider<FeatureFlags> featureFlagsProvider3 = this.featureFlagsProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider1 = this.eventDatabaseProvider;
        InstanceProvider<DatabaseMigrations> migrationsProvider1 = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider4 = parent.loggerProvider;
        InstanceProvider sessionConfig = sessionConfigProvider = ScopedProvider.wrap(new ConfigFactory(featureFlagsProvider3,
                eventDatabaseProvider1, migrationsProvider1, loggerProvider4, 15));
        InstanceProvider<SessionStore> sessionStore = sessionStoreProvider;
        InstanceProvider<ParameterMapper> parameterMapperProvider1 = this.parameterMapperProvider;
        InstanceProvider<SchemaRegistry> schemaRegistryProvider1 = this.schemaRegistryProvider;
        InstanceProvider<Sampler> sampling1 = samplerProvider;
        InstanceProvider<PrivacySettings> privacySettingsProvider1 = this.privacySettingsProvider;
        InstanceProvider<UserProperties> userProperties1 = userPropertiesProvider;
        InstanceProvider<NetworkMonitor> networkMonitor2 = networkMonitorProvider;
        InstanceProvider<BatteryMonitor> batteryMonitorProvider1 = this.batteryMonitorProvider;
        InstanceProvider<SessionManager> sessionManagerProvider = this.sessionManagerProvider;
        InstanceProvider<EventBuffer> eventBuffer = eventBufferProvider;
        InstanceProvider<RetryPolicy> retryPolicyProvider1 = this.retryPolicyProvider;
        InstanceProvider<FeatureFlags> featureFlagsProvider4 = this.featureFlagsProvider;
        // The router repeats most pipeline inputs. It takes the session store and config in place
        // of module and event mapper, and the event buffer in place of storage quota.
        eventRouterProvider = ScopedProvider.wrap(new EventRouterFactory(sessionStore, sessionConfig,
                parameterMapperProvider1, schemaRegistryProvider1, sampling1, privacySettingsProvider1, userProperties1, networkMonitor2,
                batteryMonitorProvider1, sessionManagerProvider, eventBuffer, retryPolicyProvider1, featureFlagsProvider4));
        // The sampler wrapper is stored in samplingProvider and passed both to samplingTracker and
        // as the last registry argument. samplerProvider, read by pipeline and router, is a
        // separate field.
        InstanceProvider sampler = ScopedProvider.wrap(SamplerFactory.Holder.INSTANCE);
        samplingProvider = sampler;
        DeviceFactory deviceFactory1 = this.deviceFactory;
        InstanceProvider<ForegroundState> foregroundState1;
        // The chained locals keep a raw and a typed reference to the same foreground state and
        // logger. The raw ones go to samplingTracker, the typed ones to the registry.
        InstanceProvider rawForegroundState = foregroundState1 = foregroundStateProvider;
        InstanceProvider<EventLogger> loggerProvider5;
        InstanceProvider rawLogger = loggerProvider5 = parent.loggerProvider;
        TrackingFactory samplingTracker = new TrackingFactory(deviceFactory1, rawForegroundState, rawLogger, sampler, 9);
        ClientState client = clientState;
        HostInfo host = hostInfo;
        InstanceProvider<DeviceInfo> deviceInfoProvider = this.deviceInfoProvider;
        InstanceProvider<EventPipeline> eventPipeline = eventPipelineProvider;
        InstanceProvider<ReporterBase> reporterProvider1;
        // rawReporter is the parent reporter provider. It is reused for reporterSettingsBinding
        // right after the registry.
        InstanceProvider rawReporter = reporterProvider1 = parent.reporterProvider;
        // featureComponent is read once and reused for the advertising id, push token store, push
        // service and network config providers.
        FeatureComponent featureComponent = this.featureComponent;
        InstanceProvider<AdvertisingId> advertisingIdProvider = featureComponent.advertisingIdProvider;
        InstanceProvider<StorageQuota> storageQuotaProvider1 = this.storageQuotaProvider;
        InstanceProvider<UploadScheduler> uploadScheduler = uploadSchedulerProvider;
        InstanceProvider<IdGenerator> idGeneratorProvider = this.idGeneratorProvider;
        InstanceProvider<UploadQueue> uploadQueueProvider = this.uploadQueueProvider;
        InstanceProvider<EventDatabase> eventDatabaseProvider2 = this.eventDatabaseProvider;
        InstanceProvider<EventBuffer> eventBuffer1 = eventBufferProvider;
        InstanceProvider<EventRouter> eventRouter = eventRouterProvider;
        InstanceProvider<RequestSender> requestSender = requestSenderProvider;
        InstanceProvider<PayloadCompressor> payloadCompressorProvider = this.payloadCompressorProvider;
        InstanceProvider<AppLifecycle> appLifecycleProvider = parent.appLifecycleProvider;
        InstanceProvider<BatchPolicy> batchPolicy = batchPolicyProvider;
        InstanceProvider<JsonSerializer> jsonSerializerProvider1 = parent.jsonSerializerProvider;
        // reporterRegistry takes twenty-two inputs, including the pipeline, router, upload
        // scheduler and queue, id generator, buffer, sampling tracker and sampler built above. It
        // must stay below all of them and is registered under ReporterRegistryKey.
        reporterRegistry = new ReporterRegistry(client, host, deviceInfoProvider, eventPipeline,
                loggerProvider5, reporterProvider1, foregroundState1, advertisingIdProvider, storageQuotaProvider1, uploadScheduler,
                idGeneratorProvider, uploadQueueProvider, eventDatabaseProvider2, eventBuffer1, eventRouter, requestSender,
                payloadCompressorProvider, appLifecycleProvider, batchPolicy, samplingTracker, jsonSerializerProvider1, sampler);
        InstanceProvider<ReporterSettings> reporterSettings = reporterSettingsProvider;
        reporterSettingsBinding = new UploadFactory(rawReporter, reporterSettings, 24);
        InstanceProvider<ThemeSettings> themeSettingsProvider = this.themeSettingsProvider;
        DelegatingProvider coreDelegate1 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors1 = executorsProvider;
        // themeScheduleFactory is stored in its field and read back for resourceBinding, which
        // wraps it with the resource loader and cache.
        this.themeScheduleFactory = new ScheduleFactory(themeSettingsProvider, coreDelegate1,
                executors1, 7);
        InstanceProvider<ResourceLoader> resourceLoaderProvider = this.resourceLoaderProvider;
        // resourceCache is one scoped wrapper, shared by resourceBinding and themeBinding.
        InstanceProvider resourceCache = ScopedProvider.wrap(new CacheFactory(resourceLoaderProvider,
                6));
        resourceCacheProvider = resourceCache;
        ScheduleFactory themeScheduleFactory = this.themeScheduleFactory;
        InstanceProvider<ResourceLoader> resourceLoaderProvider1 = this.resourceLoaderProvider;
        resourceBinding = new ScheduleFactory(themeScheduleFactory, resourceLoaderProvider1, resourceCache, 8);
        InstanceProvider<ExecutorSet> executors2 = executorsProvider;
        DelegatingProvider coreDelegate2 = this.coreDelegate;
        // themeStorage combines executors and coreDelegate and is used only as the first input of
        // themeBinding.
        StorageFactory themeStorage = new StorageFactory(executors2, coreDelegate2, 22);
        InstanceProvider<ReporterBase> reporterProvider2 = parent.reporterProvider;
        // workScheduler is one holder instance, reused by themeBinding, toastBinding and
        // consentBinding.
        WorkSchedulerFactory workScheduler = WorkSchedulerFactory.Holder.INSTANCE;
        InstanceProvider<ErrorHandler> errorHandlerProvider = parent.errorHandlerProvider;
        themeBinding = new ReportFactory(themeStorage, resourceCache, reporterProvider2, workScheduler,
                errorHandlerProvider, 6);
        // executorCacheProvider wraps executors2 from the theme storage step. toastBinding uses it
        // together with the parent's toaster, reporter, network factory and navigator.
        InstanceProvider executorCache = executorCacheProvider = ScopedProvider.wrap(new CacheFactory(executors2,
                8));
        InstanceProvider<Toaster> toasterProvider = parent.toasterProvider;
        InstanceProvider<ReporterBase> reporterProvider3 = parent.reporterProvider;
        NetworkFactory networkFactory = parent.networkFactory;
        InstanceProvider<Navigator> navigatorProvider = parent.navigatorProvider;
        toastBinding = new DispatchFactory(executorCache, toasterProvider, reporterProvider3, workScheduler,
                networkFactory, navigatorProvider, 5);
        InstanceProvider<ExecutorSet> executors3 = executorsProvider;
        // executorCacheFactory here is a new CacheFactory over executors, distinct from the scoped
        // executorCacheProvider that toastBinding uses. dialogBinding and consentScreenFactory
        // share executors3.
        CacheFactory executorCacheFactory = new CacheFactory(executors3, 3);
        InstanceProvider<DialogPresenter> dialogPresenterProvider = this.dialogPresenterProvider;
        dialogBinding = new UploadFactory(executorCacheFactory, dialogPresenterProvider, 15);
        DelegatingProvider coreDelegate3 = this.coreDelegate;
        InstanceProvider<ThemeSettings> themeSettingsProvider1 = this.themeSettingsProvider;
        consentScreenFactory = new ScreenFactory(executors3, coreDelegate3, themeSettingsProvider1, 6);
        InstanceProvider<StringResources> stringResourcesProvider = parent.stringResourcesProvider;
        // consentStoreProvider and consentCheckerProvider are assigned before consentBinding and
        // consentDialogBinding, which both take them.
        consentStoreProvider = ScopedProvider.wrap(new CacheFactory(stringResourcesProvider, 2));
        InstanceProvider<EventLogger> loggerProvider6 = parent.loggerProvider;
        InstanceProvider<ConsentRepository> consentRepositoryProvider = parent.consentRepositoryProvider;
        consentCheckerProvider = ScopedProvider.wrap(new StorageFactory(loggerProvider6,
                consentRepositoryProvider, 12));
        SetProviderFactory pluginSetFactory = parent.pluginSetFactory;
        // pluginLifecycle is one scoped wrapper over the parent's plugin set, shared by
        // consentBinding and consentSyncBinding.
        InstanceProvider pluginLifecycle = ScopedProvider.wrap(new LifecycleFactory(pluginSetFactory, 27));
        pluginLifecycleProvider = pluginLifecycle;
        ScreenFactory consentScreen = consentScreenFactory;
        InstanceProvider<StringResources> stringResourcesProvider1 = parent.stringResourcesProvider;
        InstanceProvider<ConsentRepository> consentRepositoryProvider1 = parent.consentRepositoryProvider;
        InstanceProvider<ConsentStore> consentStore = consentStoreProvider;
        InstanceProvider<ReporterBase> reporterProvider4 = parent.reporterProvider;
        InstanceProvider<PolicyLinks> policyLinksProvider = parent.policyLinksProvider;
        InstanceProvider<ConsentChecker> consentChecker = consentCheckerProvider;
        // consentBinding takes the consent screen factory, strings, consent repository and store,
        // reporter, work scheduler, policy links, checker and plugin lifecycle.
        consentBinding = new ConsentFactory(consentScreen, stringResourcesProvider1, consentRepositoryProvider1, consentStore,
                reporterProvider4, workScheduler, policyLinksProvider, consentChecker, pluginLifecycle, 1);
        InjectorFactory activityInjectorFactory = this.activityInjectorFactory;
        InstanceProvider<JsonSerializer> jsonSerializerProvider2 = parent.jsonSerializerProvider;
        SerializerFactory serializerFactory = SerializerFactory.Holder.INSTANCE;
        // consentSyncBinding pairs activityInjectorFactory with the shared plugin lifecycle, the
        // JSON serializer and a holder serializer.
        consentSyncBinding = new EventFactory(activityInjectorFactory, pluginLifecycle, jsonSerializerProvider2,
                serializerFactory, 6);
        InstanceProvider<ExecutorSet> executors4 = executorsProvider;
        DelegatingProvider coreDelegate4 = this.coreDelegate;
        InstanceProvider<ThemeSettings> themeSettingsProvider2 = this.themeSettingsProvider;
        DeviceFactory consentDevice = new DeviceFactory(executors4, coreDelegate4,
                themeSettingsProvider2, 7);
        // consentDialogBinding reuses consentStore, policyLinksProvider,
        // consentRepositoryProvider1, reporterProvider4 and consentChecker from the consent step,
        // with a new device factory in front.
        consentDialogBinding = new DispatchFactory(consentDevice, consentStore, policyLinksProvider,
                consentRepositoryProvider1, reporterProvider4, consentChecker, 3);
        InstanceProvider<AttributionStore> attributionStoreProvider = this.attributionStoreProvider;
        InstanceProvider<EventLogger> loggerProvider7 = parent.loggerProvider;
        InstanceProvider<ResourceLoader> resourceLoaderProvider2 = this.resourceLoaderProvider;
        InstanceProvider<ReferrerClient> referrerClientProvider = parent.referrerClientProvider;
        InstanceProvider<Toaster> toasterProvider1 = parent.toasterProvider;
        InstanceProvider<CampaignParser> campaignParserProvider = parent.campaignParserProvider;
        InstanceProvider<ActivityTracker> activityTrackerProvider = parent.activityTrackerProvider;
        InstanceProvider<ErrorHandler> errorHandlerProvider1 = parent.errorHandlerProvider;
        NetworkFactory networkFactory1 = parent.networkFactory;
        InstanceProvider<DeepLinkParser> deepLinkParserProvider = this.deepLinkParserProvider;
        InstanceProvider<Navigator> navigatorProvider1 = parent.navigatorProvider;
        InstanceProvider<AttributionStore> attributionStore;
        // attributionStore is assigned inside the argument list so attributionCallbackBinding can
        // reuse the same provider. The attribution factory takes eleven inputs, and
        // attributionBinding wraps it together with activityInjectorFactory.
        AttributionFactory attributionFactory = new AttributionFactory(attributionStore = attributionStoreProvider, loggerProvider7,
                resourceLoaderProvider2, referrerClientProvider, toasterProvider1, campaignParserProvider, activityTrackerProvider,
                errorHandlerProvider1, networkFactory1, deepLinkParserProvider, navigatorProvider1, 1);
        attributionBinding = new TransportFactory(activityInjectorFactory, attributionFactory, 18);
        CompressorFactory compressorFactory = CompressorFactory.Holder.INSTANCE;
        InstanceProvider<AttributionCallback> attributionCallback = attributionCallbackProvider;
        attributionCallbackBinding = new ConfigFactory(activityInjectorFactory, compressorFactory,
                attributionStore, attributionCallback, 7);
        InstanceProvider<AppInfo> appInfoProvider1 = parent.appInfoProvider;
        // secondaryTimerFactory is stored, feeds timerDevice here, and is read again for
        // historyEventFactory near the end.
        TimerFactory timerFactory1 = secondaryTimerFactory = new TimerFactory(appInfoProvider1, 12);
        DeviceFactory timerDevice = new DeviceFactory(coreDelegate4, executors4, timerFactory1, 11);
        EncoderFactory encoderFactory = EncoderFactory.Holder.INSTANCE;
        encodingBinding = new UploadFactory(encoderFactory, timerDevice, 22);
        InstanceProvider<PushTokenStore> pushTokenStoreProvider = featureComponent.pushTokenStoreProvider;
        // pushTokenSourceProvider is assigned here and re-read for pushTokenBinding.
        // pushTokenCache wraps the same object.
        InstanceProvider pushTokenSource = this.pushTokenSourceProvider = ScopedProvider.wrap(new CacheFactory(pushTokenStoreProvider,
                10));
        CacheFactory pushTokenCache = new CacheFactory(pushTokenSource, 13);
        FormatterFactory formatterFactory = FormatterFactory.Holder.INSTANCE;
        pushTokenStorageFactory = new StorageFactory(formatterFactory, pushTokenCache, 24);
        DelegatingProvider coreDelegate5 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors5 = executorsProvider;
        pushTransportFactory = new TransportFactory(coreDelegate5, executors5, 22);
        InstanceProvider eventValidator = eventValidatorProvider = ScopedProvider.wrap(ValidatorFactory.Holder.INSTANCE);
        InstanceProvider<PushService> pushServiceProvider = featureComponent.pushServiceProvider;
        InstanceProvider<PushTokenSource> pushTokenSourceProvider = this.pushTokenSourceProvider;
        StorageFactory pushTokenStorage = pushTokenStorageFactory;
        TransportFactory pushTransport = pushTransportFactory;
        // pushTokenBinding depends on the storage factory, transport factory and event validator
        // built in the steps just above, so it must follow them.
        pushTokenBinding = new FlushFactory(pushServiceProvider, pushTokenSourceProvider, pushTokenStorage, pushTransport, eventValidator, 7);
        InstanceProvider<Context> contextSource = contextProvider;
        DelegatingProvider coreDelegate6 = this.coreDelegate;
        InstanceProvider<ExecutorSet> executors6 = executorsProvider;
        // contextDeviceFactory is stored and read back as contextDevice for filterBinding,
        // together with the event validator and the filter wrapper.
        contextDeviceFactory = new DeviceFactory(contextSource, coreDelegate6, executors6, 21);
        InstanceProvider filter = filterProvider = ScopedProvider.wrap(FilterFactory.Holder.INSTANCE);
        DeviceFactory contextDevice = contextDeviceFactory;
        InstanceProvider<EventValidator> eventValidator1 = eventValidatorProvider;
        filterBinding = new ScreenFactory(contextDevice, eventValidator1, filter, 12);
        ScheduleFactory scheduleFactory = parent.scheduleFactory;
        LifecycleFactory scheduleLifecycle = new LifecycleFactory(scheduleFactory, 22);
        InstanceProvider<ReporterBase> reporterProvider5 = parent.reporterProvider;
        InstanceProvider<ActivityStateProvider> activityStateProvider = parent.activityStateProvider;
        InstanceProvider<PermissionChecker> permissionCheckerProvider = parent.permissionCheckerProvider;
        // notificationChannelsProvider combines reporter, a lifecycle over the parent schedule
        // factory, activity state and permission checker. engineBinding reads it later.
        this.notificationChannelsProvider = ScopedProvider.wrap(new ConfigFactory(reporterProvider5, scheduleLifecycle, activityStateProvider,
                permissionCheckerProvider, 6));
        InstanceProvider<AppInfo> appInfoProvider2 = parent.appInfoProvider;
        // appNetwork feeds scheduleEvents, which feeds pageReports, which feeds
        // pageTrackerProvider. The four steps must stay in this order.
        NetworkFactory appNetwork = new NetworkFactory(appInfoProvider2, 5);
        ScheduleFactory scheduleFactory1 = parent.scheduleFactory;
        InstanceProvider<EventLogger> loggerProvider8 = parent.loggerProvider;
        InstanceProvider<TimeSource> timeSourceProvider2 = parent.timeSourceProvider;
        EventFactory scheduleEvents = new EventFactory(scheduleFactory1, loggerProvider8,
                timeSourceProvider2, appNetwork, 3);
        InstanceProvider<ReporterBase> reporterProvider6 = parent.reporterProvider;
        InstanceProvider<AppSettings> appSettingsProvider = parent.appSettingsProvider;
        InstanceProvider<LocaleInfo> localeInfoProvider = parent.localeInfoProvider;
        MapperFactory mapperFactory;
        // The holder mapper is kept both as mapper and in mapperFactory. The same instance goes
        // into pageReports and into the analytics engine.
        MapperFactory mapper = mapperFactory = MapperFactory.Holder.INSTANCE;
        ReportFactory pageReports = new ReportFactory(scheduleEvents, reporterProvider6, appSettingsProvider, localeInfoProvider, mapper, 2);
        RuntimeModule runtimeModule = parent.runtimeModule;
        ModuleSettings trackingSettings = this.trackingSettings;
        pageTrackerProvider = ScopedProvider.wrap(new TrackingFactory(runtimeModule,
                trackingSettings, reporterProvider6, pageReports, 7));
        InstanceProvider<UserRepository> userRepositoryProvider = parent.userRepositoryProvider;
        InstanceProvider<EventLogger> loggerProvider9 = parent.loggerProvider;
        InstanceProvider<ReporterBase> reporterProvider7 = parent.reporterProvider;
        // userCacheProvider is assigned here. The screen queue takes it as the local userCache,
        // and the engine re-reads the field.
        InstanceProvider userCache = this.userCacheProvider = ScopedProvider.wrap(new ScheduleFactory(userRepositoryProvider,
                loggerProvider9, reporterProvider7, 12));
        InstanceProvider<EventLogger> loggerProvider10 = parent.loggerProvider;
        screenQueueProvider = ScopedProvider.wrap(new QueueFactory(loggerProvider10,
                userCache, 6));
        int sizeHint = SetProviderFactory.SIZE_HINT;
        // The capacity 3 matches the three parent reporter providers added below.
        List reporters = new ArrayList<>(3);
        List reporterCollections = Collections.emptyList();
        reporters.add(parent.eventReporterProvider);
        reporters.add(parent.samplingReporterProvider);
        reporters.add(parent.registryReporterProvider);
        reporterSetFactory = new SetProviderFactory<>(reporters, reporterCollections);
        InstanceProvider<DatabaseMigrations> migrationsProvider2 = parent.migrationsProvider;
        InstanceProvider<EventLogger> loggerProvider11 = parent.loggerProvider;
        UploadFactory migrationUploads = new UploadFactory(migrationsProvider2, loggerProvider11, 12);
        // loggingPreferenceFactory is stored before the plugin list adds it, so the set holds this
        // instance.
        loggingPreferenceFactory = new PreferenceFactory(loggerProvider11, migrationUploads, 1);
        // The capacity 8 matches the eight plugin providers added. Two of them, the default and
        // debug plugins, are holder singletons.
        List plugins = new ArrayList<>(8);
        List pluginCollections = Collections.emptyList();
        plugins.add(parent.stringResourcesProvider);
        plugins.add(corePluginProvider);
        plugins.add(DefaultPluginFactory.Holder.INSTANCE);
        plugins.add(loggingPreferenceFactory);
        plugins.add(this.resourceLoaderProvider);
        plugins.add(lifecyclePluginProvider);
        plugins.add(sessionPluginProvider);
        plugins.add(DebugPluginFactory.Holder.INSTANCE);
        SetProviderFactory pluginSet = new SetProviderFactory<>(plugins, pluginCollections);
        RuntimeModule runtimeModule1 = parent.runtimeModule;
        InstanceProvider<PluginHost> pluginHost = pluginHostProvider;
        InstanceProvider<EventLogger> loggerProvider12 = parent.loggerProvider;
        InstanceProvider<ScreenQueue> screenQueue = screenQueueProvider;
        InstanceProvider<ReporterBase> reporterProvider8 = parent.reporterProvider;
        ModuleSettings settings1 = moduleSettings;
        InstanceProvider<EngineSettings> engineSettings = engineSettingsProvider;
        SetProviderFactory reporterSet = reporterSetFactory;
        InstanceProvider<NetworkConfig> networkConfigProvider = featureComponent.networkConfigProvider;
        InstanceProvider<TimeSource> timeSourceProvider3 = parent.timeSourceProvider;
        InstanceProvider<EventFilter> eventFilter = eventFilterProvider;
        DeviceFactory deviceInfoFactory = parent.deviceInfoFactory;
        InstanceProvider<AppLifecycle> appLifecycleProvider1 = parent.appLifecycleProvider;
        InstanceProvider<UserCache> userCacheProvider = this.userCacheProvider;
        ThrottleFactory throttleFactory = ThrottleFactory.Holder.INSTANCE;
        // The engine takes seventeen inputs plus 0, including the screen queue, reporter set,
        // plugin set, shared mapper and user cache built above.
        InstanceProvider engine = engineProvider = ScopedProvider.wrap(new AnalyticsEngineFactory(runtimeModule1,
                pluginHost, loggerProvider12, screenQueue, reporterProvider8, settings1, engineSettings, reporterSet, pluginSet, networkConfigProvider,
                timeSourceProvider3, eventFilter, deviceInfoFactory, appLifecycleProvider1, mapperFactory,
                userCacheProvider, throttleFactory, 0));
        InstanceProvider<AppInfo> appInfoProvider3 = parent.appInfoProvider;
        PermissionFactory appPermissions = new PermissionFactory(appInfoProvider3, 25);
        InstanceProvider<Activity> activityProvider = this.activityProvider;
        // activityStorageFactory pairs the activity provider with app permissions. It feeds
        // engineBinding now and historyConfigFactory later.
        StorageFactory activityStorage = this.activityStorageFactory = new StorageFactory(activityProvider, appPermissions, 6);
        InstanceProvider<NotificationChannels> notificationChannelsProvider = this.notificationChannelsProvider;
        InstanceProvider<PageTracker> pageTracker = pageTrackerProvider;
        DeviceFactory deviceFactory2 = this.deviceFactory;
        InstanceProvider<PermissionChecker> permissionCheckerProvider1 = parent.permissionCheckerProvider;
        // engineBinding combines notification channels, page tracker, engine, device factory,
        // activity storage and permission checker, and is registered under EngineKey.
        engineBinding = new DispatchFactory(notificationChannelsProvider, pageTracker, engine, deviceFactory2, activityStorage,
                permissionCheckerProvider1, 1);
        InstanceProvider<Context> contextSource1 = contextProvider;
        // reviewClientProvider is stored here, used for reviewStorage, and read back for
        // reviewScreenFactory near the end.
        InstanceProvider reviewClient = reviewClientProvider = ScopedProvider.wrap(new PermissionFactory(contextSource1,
                24));
        ScheduleFactory scheduleFactory2 = parent.scheduleFactory;
        StorageFactory reviewStorage = new StorageFactory(reviewClient, scheduleFactory2, 7);
        reviewPromptBinding = new LifecycleFactory(reviewStorage, 21);
        // Class-keyed bindings, installed below as the target of the injector map delegate
        AbstractMapProviderFactory.Builder builder = new MapProviderFactory.Builder<>(64);
        // HomeKey and HomeAliasKey both map to homeBinding, so either key yields the same binding
        // object.
        builder.put(HomeKey.class, this.homeBinding);
        builder.put(HomeAliasKey.class, this.homeBinding);
        builder.put(SettingsKey.class, this.settingsBinding);
        builder.put(LoggingKey.class, this.loggingBinding);
        builder.put(ProfileKey.class, profileBinding);
        builder.put(PushKey.class, pushBinding);
        builder.put(SearchKey.class, searchBinding);
        builder.put(FeedKey.class, feedBinding);
        builder.put(DetailKey.class, detailBinding);
        builder.put(PermissionKey.class, this.permissionBinding);
        builder.put(LoginKey.class, loginBinding);
        builder.put(SignupKey.class, signupBinding);
        builder.put(AccountKey.class, accountBinding);
        builder.put(DeepLinkKey.class,
                DeepLinkFactory.Holder.INSTANCE);
        builder.put(WebViewKey.class, webViewBinding);
        builder.put(OnboardingKey.class, onboardingBinding);
        builder.put(ErrorKey.class, this.errorBinding);
        builder.put(NetworkKey.class, this.networkBinding);
        builder.put(GalleryKey.class, galleryBinding);
        builder.put(PlayerKey.class, playerBinding);
        builder.put(DownloadKey.class, downloadBinding);
        builder.put(UploadKey.class, uploadBinding);
        builder.put(CameraKey.class, cameraBinding);
        builder.put(EditorKey.class, editorBinding);
        builder.put(ExportKey.class, exportBinding);
        builder.put(ImportKey.class, importBinding);
        builder.put(HistoryKey.class, historyBinding);
        builder.put(FavoritesKey.class, favoritesBinding);
        builder.put(ShareKey.class, shareBinding);
        builder.put(NotificationsKey.class, notificationsBinding);
        builder.put(InboxKey.class, inboxBinding);
        builder.put(ShareSheetKey.class,
                ShareFactory.Holder.INSTANCE);
        builder.put(ChatKey.class, chatBinding);
        builder.put(ContactsKey.class, contactsBinding);
        builder.put(CalendarKey.class, calendarBinding);
        builder.put(LocationMapKey.class, locationMapBinding);
        builder.put(WalletKey.class, walletBinding);
        builder.put(CheckoutKey.class, checkoutBinding);
        builder.put(OrdersKey.class, ordersBinding);
        builder.put(TrackingKey.class, trackingBinding);
        builder.put(CouponKey.class, couponBinding);
        builder.put(ReviewsKey.class, reviewsBinding);
        builder.put(HelpKey.class, helpBinding);
        builder.put(AboutKey.class, aboutBinding);
        // From SessionKey to ReviewPromptKey, apart from the FeedbackKey and RatingKey holder
        // singletons, the entries are bindings built earlier in this method. That is why the map
        // is assembled only after all of them.
        builder.put(SessionKey.class, sessionBinding);
        builder.put(DispatchKey.class, dispatchBinding);
        builder.put(ReporterRegistryKey.class, reporterRegistry);
        builder.put(ReporterSettingsKey.class, reporterSettingsBinding);
        builder.put(ResourceKey.class, resourceBinding);
        builder.put(ThemeKey.class, themeBinding);
        builder.put(ToastKey.class, toastBinding);
        builder.put(DialogKey.class, dialogBinding);
        builder.put(ConsentKey.class, consentBinding);
        builder.put(ConsentSyncKey.class, consentSyncBinding);
        builder.put(ConsentDialogKey.class, consentDialogBinding);
        builder.put(FeedbackKey.class,
                FeedbackFactory.Holder.INSTANCE);
        builder.put(RatingKey.class,
                RatingFactory.Holder.INSTANCE);
        builder.put(AttributionKey.class, attributionBinding);
        builder.put(AttributionCallbackKey.class, attributionCallbackBinding);
        builder.put(EncodingKey.class, encodingBinding);
        builder.put(PushTokenKey.class, pushTokenBinding);
        builder.put(FilterKey.class, filterBinding);
        builder.put(EngineKey.class, engineBinding);
        builder.put(ReviewPromptKey.class, reviewPromptBinding);
        MapProviderFactory injectorMap = new MapProviderFactory<>(builder.entries);
        // No earlier step in this method reads injectorMapDelegate. Every later step that does,
        // starting with the badge screen factory, comes after its target is set here.
        DelegatingProvider.setDelegate(injectorMapDelegate, new InjectorFactory(injectorMap, 0));
        InstanceProvider badge = badgeProvider = ScopedProvider.wrap(BadgeFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate = injectorMapDelegate;
        InstanceProvider<UiHandler> uiHandler = uiHandlerProvider;
        // The badge and banner screen factories follow one pattern: injector delegate, their own
        // scoped holder singleton, and the UI handler.
        badgeScreenFactory = new ScreenFactory(injectorDelegate, badge, uiHandler, 20);
        InstanceProvider banner = bannerProvider = ScopedProvider.wrap(BannerFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate1 = injectorMapDelegate;
        InstanceProvider<UiHandler> uiHandler1 = uiHandlerProvider;
        bannerScreenFactory = new ScreenFactory(injectorDelegate1, banner, uiHandler1, 19);
        channelRegistryProvider = ScopedProvider.wrap(ChannelFactory.Holder.INSTANCE);
        InstanceProvider<Context> contextSource2 = contextProvider;
        // installSourceProvider is assigned here and read back as installSource for
        // installPreferences and notificationFactory.
        installSourceProvider = ScopedProvider.wrap(new CacheFactory(contextSource2, 29));
        InstanceProvider<RemoteConfig> remoteConfigProvider = parent.remoteConfigProvider;
        InstanceProvider<ConfigDefaults> configDefaultsProvider = parent.configDefaultsProvider;
        DeviceFactory deviceFactory3 = this.deviceFactory;
        ScheduleFactory scheduleFactory3 = parent.scheduleFactory;
        // configFetcherProvider and the config sync provider below are built from the same remote
        // config, defaults, device factory and schedule factory with the same integer 14. They
        // differ only in factory type, and notificationFactory takes both.
        this.configFetcherProvider = ScopedProvider.wrap(new ConfigFactory(remoteConfigProvider, configDefaultsProvider,
                deviceFactory3, scheduleFactory3, 14));
        InstanceProvider<RemoteConfig> remoteConfigProvider1 = parent.remoteConfigProvider;
        InstanceProvider<ConfigDefaults> configDefaultsProvider1 = parent.configDefaultsProvider;
        DeviceFactory deviceFactory4 = this.deviceFactory;
        ScheduleFactory scheduleFactory4 = parent.scheduleFactory;
        InstanceProvider configSync = configSyncProvider = ScopedProvider.wrap(new TrackingFactory(remoteConfigProvider1,
                configDefaultsProvider1, deviceFactory4, scheduleFactory4, 14));
        RuntimeModule runtimeModule2 = parent.runtimeModule;
        CacheFactory runtimeCache = new CacheFactory(runtimeModule2, 0);
        InstanceProvider<Context> contextSource3 = contextProvider;
        // localeFactory is stored and passed as locale. installPreferences reuses contextSource3
        // from the same step.
        LocaleFactory locale = localeFactory = new LocaleFactory(contextSource3, 1);
        InstanceProvider<InstallSource> installSource = installSourceProvider;
        PreferenceFactory installPreferences = new PreferenceFactory(installSource, contextSource3, 2);
        DelegatingProvider injectorDelegate2 = injectorMapDelegate;
        InstanceProvider<ChannelRegistry> channelRegistry = channelRegistryProvider;
        InstanceProvider<ConfigFetcher> configFetcherProvider = this.configFetcherProvider;
        InstanceProvider<UiHandler> uiHandler2 = uiHandlerProvider;
        // notificationFactory takes nine inputs plus 3. All of them are built or read just above,
        // so it must stay after them.
        notificationFactory = new NotificationFactory(injectorDelegate2, channelRegistry, installSource, configFetcherProvider, configSync,
                runtimeCache, uiHandler2, locale, installPreferences,
                3);
        // experimentStoreProvider is assigned before remoteConfigFactory reads it back.
        this.experimentStoreProvider = ScopedProvider.wrap(ExperimentFactory.Holder.INSTANCE);
        InstanceProvider<ExecutorSet> executors7 = executorsProvider;
        DelegatingProvider coreDelegate7 = this.coreDelegate;
        InstanceProvider experimentStorage = experimentStorageProvider = ScopedProvider.wrap(new StorageFactory(executors7,
                coreDelegate7, 4));
        InstanceProvider<ExperimentReporter> experimentReporterProvider = parent.experimentReporterProvider;
        InstanceProvider<ExperimentAssigner> experimentAssignerProvider = parent.experimentAssignerProvider;
        InstanceProvider<ExperimentStore> experimentStoreProvider = this.experimentStoreProvider;
        DelegatingProvider injectorDelegate3 = injectorMapDelegate;
        InstanceProvider<JsonSerializer> jsonSerializerProvider3 = parent.jsonSerializerProvider;
        InstanceProvider<ReporterBase> reporterProvider9 = parent.reporterProvider;
        // remoteConfigFactory takes seven inputs and no trailing integer, among them the injector
        // delegate and the scoped experiment storage.
        remoteConfigFactory = new RemoteConfigFactory(experimentReporterProvider, experimentAssignerProvider, experimentStoreProvider,
                injectorDelegate3, experimentStorage, jsonSerializerProvider3, reporterProvider9);
        InstanceProvider<ExecutorSet> executors8 = executorsProvider;
        DelegatingProvider coreDelegate8 = this.coreDelegate;
        TimerFactory timerFactory2 = secondaryTimerFactory;
        // historyEventFactory reuses reporterProvider9 and secondaryTimerFactory from earlier
        // steps.
        historyEventFactory = new EventFactory(executors8, coreDelegate8, reporterProvider9, timerFactory2, 2);
        // historyStoreProvider is overwritten here with a holder-based store, replacing any value
        // initializeBindings left in it. historyConfigFactory uses the local from this line.
        InstanceProvider historyStore = historyStoreProvider = ScopedProvider.wrap(HistoryFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate4 = injectorMapDelegate;
        EventFactory historyEvents = historyEventFactory;
        StorageFactory activityStorageFactory = this.activityStorageFactory;
        historyConfigFactory = new ConfigFactory(injectorDelegate4, historyEvents, historyStore, activityStorageFactory, 11);
        // The injector and permission factories wrap the same injector delegate and differ only in
        // type and integer, 28 against 29.
        historyInjectorFactory = new InjectorFactory(injectorDelegate4, 28);
        historyPermissionFactory = new PermissionFactory(injectorDelegate4, 29);
        InstanceProvider<Context> contextSource4 = contextProvider;
        InstanceProvider<ReporterBase> reporterProvider10 = parent.reporterProvider;
        // reviewTransportProvider combines context and reporter. reviewScreenFactory pairs it with
        // the client stored earlier.
        InstanceProvider reviewTransport = reviewTransportProvider = ScopedProvider.wrap(new TransportFactory(contextSource4,
                reporterProvider10, 1));
        DelegatingProvider injectorDelegate5 = injectorMapDelegate;
        InstanceProvider<ReviewClient> reviewClient1 = reviewClientProvider;
        reviewScreenFactory = new ScreenFactory(injectorDelegate5, reviewClient1, reviewTransport, 4);
        this.billingConnectionProvider = ScopedProvider.wrap(BillingClientFactory.Holder.INSTANCE);
        InstanceProvider<ProductCatalog> productCatalogProvider = this.productCatalogProvider;
        DelegatingProvider coreDelegate9 = this.coreDelegate;
        InstanceProvider<PriceFormatter> priceFormatter = priceFormatterProvider;
        InstanceProvider<ExecutorSet> executors9 = executorsProvider;
        InstanceProvider<CrashReporter> crashReporterProvider1 = parent.crashReporterProvider;
        // purchaseRepositoryProvider is assigned here and read by purchaseFactory and
        // subscriptionFactory below. initializeBindings also reads it for the paywall model, which
        // gets this value only if that method runs afterwards.
        purchaseRepositoryProvider = ScopedProvider.wrap(new FlushFactory(productCatalogProvider,
                coreDelegate9, priceFormatter, executors9, crashReporterProvider1, 3));
        InstanceProvider<Context> contextSource5 = contextProvider;
        billingClientProvider = ScopedProvider.wrap(new NetworkFactory(contextSource5, 21));
        DeviceFactory deviceFactory5 = this.deviceFactory;
        InstanceProvider<ConfigDefaults> configDefaultsProvider2 = parent.configDefaultsProvider;
        InstanceProvider<RemoteConfig> remoteConfigProvider2 = parent.remoteConfigProvider;
        // entitlementStoreProvider combines device factory, config defaults and remote config.
        // Both purchaseFactory and subscriptionFactory read it.
        this.entitlementStoreProvider = ScopedProvider.wrap(new ScreenFactory(deviceFactory5,
                configDefaultsProvider2, remoteConfigProvider2, 18));
        InstanceProvider receiptValidator = receiptValidatorProvider = ScopedProvider.wrap(ReceiptFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate6 = injectorMapDelegate;
        InstanceProvider<BillingConnection> billingConnectionProvider = this.billingConnectionProvider;
        InstanceProvider<RemoteConfig> remoteConfigProvider3 = parent.remoteConfigProvider;
        InstanceProvider<PurchaseRepository> purchaseRepository = purchaseRepositoryProvider;
        InstanceProvider<BillingClient> billingClient = billingClientProvider;
        InstanceProvider<PurchaseListener> purchaseListener = purchaseListenerProvider;
        InstanceProvider<EntitlementStore> entitlementStoreProvider = this.entitlementStoreProvider;
        InstanceProvider<ReporterBase> reporterProvider11 = parent.reporterProvider;
        InstanceProvider<EventLogger> loggerProvider13 = parent.loggerProvider;
        // purchaseFactory takes the injector delegate, billing connection, remote config, purchase
        // repository, billing client, purchase listener, entitlement store, receipt validator,
        // reporter and logger.
        purchaseFactory = new PurchaseFactory(injectorDelegate6, billingConnectionProvider, remoteConfigProvider3, purchaseRepository,
                billingClient, purchaseListener, entitlementStoreProvider, receiptValidator, reporterProvider11, loggerProvider13, 2);
        InstanceProvider offerCatalog = offerCatalogProvider = ScopedProvider.wrap(OfferFactory.Holder.INSTANCE);
        DelegatingProvider injectorDelegate7 = injectorMapDelegate;
        InstanceProvider<PurchaseRepository> purchaseRepository1 = purchaseRepositoryProvider;
        InstanceProvider<BillingClient> billingClient1 = billingClientProvider;
        InstanceProvider<EntitlementStore> entitlementStoreProvider1 = this.entitlementStoreProvider;
        InstanceProvider<ReceiptValidator> receiptValidator1 = receiptValidatorProvider;
        InstanceProvider<ReporterBase> reporterProvider12 = parent.reporterProvider;
        InstanceProvider<PurchaseListener> purchaseListener1 = purchaseListenerProvider;
        // subscriptionFactory shares the purchase repository, billing client, entitlement store,
        // receipt validator and purchase listener with purchaseFactory, and adds the offer
        // catalog.
        subscriptionFactory = new SubscriptionFactory(injectorDelegate7, offerCatalog, purchaseRepository1, billingClient1,
                entitlementStoreProvider1, receiptValidator1, reporterProvider12, purchaseListener1, 8);
        pendingDelegate = new DelegatingProvider<>();
    }

    // Fields the wiring above reads or assigns that the first commit declares nowhere.
    public Provider sessionProvider;
    public Object sessionListenerProvider;
    public Object appApiProvider;
    public Object notifierProvider;
    public Object assetWebProvider;
    public Object manualAssetProvider;
    public Object tradingAssetProvider;
    public Object depositProvider;
    public Object withdrawProvider;
    public Object activationTopStepsProvider;
    public Object robotTradingProvider;
    public Object robotInvestmentProvider;
    public Object privacyPolicyProvider;
    public Object passwordProvider;
    public Object authorizationProvider;
    public Object instructionListProvider;
    public Object exitProvider;
    public Object vpnInstructionsProvider;
    public Provider<com.github.terrakok.cicerone.Cicerone<AppRouter>> notificationManagerProvider;
    public Provider analyticsReporterProvider;
    /**
     * Source of most activity members in injectMembers, read once per injection into a local.
     */
    public WebSocketServiceComponent appScope;
    public Factory<BannerHelper> bannerHelperProvider;
    public Provider<Logout> lazyLifecycleProvider;
    public Provider<Object> fragmentLoaderProvider;
    /**
     * Read by injectMembers for the geolocation use case, by initializeBindings for store billing,
     * store activity link and join, navigation and main screen, and by initialize for
     * activityStorageFactory.
     */
    public Provider<Activity> activityProvider;
    /**
     * Read at the top of initializeBindings and given its target after the model map is built
     * there.
     */
    public DelegateProvider modelMapDelegate;
    public Provider<ModelFactory> modelFactoryProvider;
    public Provider<StateHandle> stateHandleProvider;
    public Provider libraryStoreProvider;
    public DelegateProvider applicationDelegate;
    public PairBindingFactory libraryModelProvider;
    public DualBindingFactory historyModelProvider;
    public ForwardingFactory favoritesModelProvider;
    public SimpleBindingFactory permissionCheckerBinding;
    /**
     * initializeBindings reads this field, while initialize reads the separate parent field. Each
     * method sees only its own one.
     */
    public ParentComponent parentComponent;
    public DualBindingFactory downloadsModelProvider;
    public SingleBindingFactory filterModelProvider;
    public Provider<AppPreferences> appPreferencesProvider;
    public Provider<PurchaseRepository> purchaseRepositoryProvider;
    public Provider<ProductRepository> productRepositoryProvider;
    public SevenWayFactory paywallModelProvider;
    public Provider<OfferRepository> offerRepositoryProvider;
    public ScopeFactory sessionScope;
    public WrappingFactory feedbackModelProvider;
    public SimpleBindingFactory ratingModelProvider;
    public SimpleBindingFactory aboutModelProvider;
    public ForwardingFactory legalModelProvider;
    public TernaryBindingFactory componentInstance;
    public Provider<ReportSender> reportSenderProvider;
    public Provider reportUploaderProvider;
    public SingleBindingFactory importModelProvider;
    public SingleBindingFactory backupModelProvider;
    public SharedComponent sharedComponent;
    public FivefoldFactory restoreModelProvider;
    public DualBindingFactory themeModelProvider;
    public Provider<WidgetLayout> widgetLayoutProvider;
    public Provider widgetStyleProvider;
    public QuadBindingFactory widgetModelProvider;
    public TrioBindingFactory shortcutModelProvider;
    public LinkedBindingFactory reminderModelProvider;
    public UnaryBindingFactory calendarModelProvider;
    public Provider<EditorHistory> editorHistoryProvider;
    public Provider<MediaLoader> mediaLoaderProvider;
    public SevenWayFactory galleryModelProvider;
    public SevenfoldFactory cameraModelProvider;
    public Provider cropEngineProvider;
    public JoinedBindingFactory cropModelProvider;
    public SingleBindingFactory templateModelProvider;
    public Provider<AssetCatalog> assetCatalogProvider;
    /**
     * Read by placementAssets, navigation, the lifecycle delegate, the app reporter and the
     * startup coordinator. Its target is a forwarding factory over modelMapDelegate, set in
     * initializeBindings.
     */
    public DelegateProvider screenDelegate;
    public TripleBindingFactory billingFlowBinding;
    public SingleBindingFactory activityScopeBinding;
    public TwelveWayFactory storeModelProvider;
    public Provider<AuthClient> authClientProvider;
    public Provider loginFormProvider;
    public TrioBindingFactory loginModelProvider;
    public LoneBindingFactory accountModelProvider;
    public UnaryBindingFactory privacyModelProvider;
    public SingleBindingFactory consentModelProvider;
    public SingleBindingFactory helpModelProvider;
    public UnaryBindingFactory contactModelProvider;
    public SixWayFactory supportModelProvider;
    public Object homeModelProvider;
    public Object settingsModelProvider;
    public Object searchModelProvider;
    public Object detailsModelProvider;
    public Object inboxModelProvider;
    public Object catalogModelProvider;
    public Provider<LaunchCounter> launchCounterProvider;
    public Provider<DeepLinkParser> deepLinkParserProvider;
    public Provider navigationControllerProvider;
    public DelegateProvider lifecycleDelegate;
    public Provider<ReviewPrompt> reviewPromptProvider;
    public ProviderMapFactory bindingMap;
    public Provider mappedBindingsProvider;
    public Provider hostInstanceProvider;
    public Provider startupCoordinatorProvider;
    public Provider crashLogProvider;
    public Provider<CrashReporter> crashReporterProvider;
    public Provider observerSetProvider;
    public Provider<PremiumStatus> premiumStatusProvider;
    public Provider<UpdateChecker> updateCheckerProvider;
    public Provider<MigrationRunner> migrationRunnerProvider;
    public Provider<WorkScheduler> workSchedulerProvider;
    public Provider<CacheCleaner> cacheCleanerProvider;
    public Provider<PermissionState> permissionStateProvider;
    public Provider<ShortcutPublisher> shortcutPublisherProvider;
    public Provider<IconCache> iconCacheProvider;
    public Provider<DatabaseHolder> databaseHolderProvider;
    public Provider<SyncManager> syncManagerProvider;
    public Provider appInitializerProvider;
    public Provider<ThemeResolver> themeResolverProvider;
    public Provider mainScreenControllerProvider;
    /**
     * The parent component used throughout initialize for logger, reporter, time source, settings
     * and other shared providers.
     */
    public ParentComponent parent;
    public TimerFactory primaryTimerFactory;
    public TransportFactory defaultTransportFactory;
    public DeviceFactory deviceFactory;
    public CacheFactory cacheFactory;
    public InstanceProvider<DispatchQueue> dispatchQueueProvider;
    public InstanceProvider<SessionManager> sessionManagerProvider;
    public InstanceProvider<EventMapper> eventMapperProvider;
    public InstanceProvider<ParameterMapper> parameterMapperProvider;
    public InstanceProvider<SchemaRegistry> schemaRegistryProvider;
    public InstanceProvider<Sampler> samplerProvider;
    public InstanceProvider<PrivacySettings> privacySettingsProvider;
    public InstanceProvider<NetworkMonitor> networkMonitorProvider;
    public InstanceProvider<BatteryMonitor> batteryMonitorProvider;
    public InstanceProvider<StorageQuota> storageQuotaProvider;
    public InstanceProvider<RetryPolicy> retryPolicyProvider;
    public InstanceProvider<ExecutorSet> executorsProvider;
    /**
     * Passed to the upload scheduler, theme, consent screen and device, push transport, context
     * device, experiment storage, history and purchase repository factories in initialize.
     */
    public DelegatingProvider coreDelegate;
    public InstanceProvider<ForegroundState> foregroundStateProvider;
    public InstanceProvider<UploadScheduler> uploadSchedulerProvider;
    public InstanceProvider<IdGenerator> idGeneratorProvider;
    public InstanceProvider<UploadQueue> uploadQueueProvider;
    public InstanceProvider<EventDatabase> eventDatabaseProvider;
    public Provider sessionConfigProvider;
    public InstanceProvider<EventRouter> eventRouterProvider;
    public Object samplingProvider;
    public ClientState clientState;
    public HostInfo hostInfo;
    public FeatureComponent featureComponent;
    public InstanceProvider<RequestSender> requestSenderProvider;
    public InstanceProvider<PayloadCompressor> payloadCompressorProvider;
    public InstanceProvider<BatchPolicy> batchPolicyProvider;
    public ReporterRegistry reporterRegistry;
    public InstanceProvider<ReporterSettings> reporterSettingsProvider;
    public UploadFactory reporterSettingsBinding;
    public InstanceProvider<ThemeSettings> themeSettingsProvider;
    public ScheduleFactory themeScheduleFactory;
    public InstanceProvider<ResourceLoader> resourceLoaderProvider;
    public Object resourceCacheProvider;
    public ScheduleFactory resourceBinding;
    public Provider executorCacheProvider;
    public InstanceProvider<DialogPresenter> dialogPresenterProvider;
    public UploadFactory dialogBinding;
    public Object pluginLifecycleProvider;
    public InjectorFactory activityInjectorFactory;
    public EventFactory consentSyncBinding;
    public DispatchFactory consentDialogBinding;
    public InstanceProvider<AttributionStore> attributionStoreProvider;
    public InstanceProvider<AttributionCallback> attributionCallbackProvider;
    public ConfigFactory attributionCallbackBinding;
    public UploadFactory encodingBinding;
    public InstanceProvider<PushTokenSource> pushTokenSourceProvider;
    public Provider filterProvider;
    public ScreenFactory filterBinding;
    public InstanceProvider<NotificationChannels> notificationChannelsProvider;
    public ModuleSettings trackingSettings;
    public InstanceProvider<UserCache> userCacheProvider;
    public SetProviderFactory reporterSetFactory;
    public Object corePluginProvider;
    public Object lifecyclePluginProvider;
    public Object sessionPluginProvider;
    public InstanceProvider<PluginHost> pluginHostProvider;
    public InstanceProvider<EngineSettings> engineSettingsProvider;
    public InstanceProvider<EventFilter> eventFilterProvider;
    public Provider engineProvider;
    public StorageFactory activityStorageFactory;
    public DispatchFactory engineBinding;
    public InstanceProvider<ReviewClient> reviewClientProvider;
    public LifecycleFactory reviewPromptBinding;
    public Object homeBinding;
    public Object settingsBinding;
    public Object loggingBinding;
    public Object profileBinding;
    public Object pushBinding;
    public Object searchBinding;
    public Object feedBinding;
    public Object detailBinding;
    public Object permissionBinding;
    public Object loginBinding;
    public Object signupBinding;
    public Object accountBinding;
    public Object webViewBinding;
    public Object errorBinding;
    public Object networkBinding;
    public Object galleryBinding;
    public Object playerBinding;
    public Object downloadBinding;
    public Object uploadBinding;
    public Object cameraBinding;
    public Object editorBinding;
    public Object exportBinding;
    public Object importBinding;
    public Object inboxBinding;
    public Object chatBinding;
    public Object contactsBinding;
    public Object calendarBinding;
    public Object locationMapBinding;
    public Object walletBinding;
    public Object checkoutBinding;
    public Object ordersBinding;
    public Object couponBinding;
    public Object helpBinding;
    public Object aboutBinding;
    /**
     * Target set in initialize to an injector factory over the class-keyed binding map. Badge,
     * banner, notification, remote config, history, purchase and subscription factories read it
     * after that.
     */
    public DelegatingProvider injectorMapDelegate;
    public Provider badgeProvider;
    public InstanceProvider<UiHandler> uiHandlerProvider;
    public InstanceProvider<ConfigFetcher> configFetcherProvider;
    public Provider configSyncProvider;
    public LocaleFactory localeFactory;
    public NotificationFactory notificationFactory;
    public InstanceProvider<ExperimentStore> experimentStoreProvider;
    public Provider experimentStorageProvider;
    public RemoteConfigFactory remoteConfigFactory;
    public InjectorFactory historyInjectorFactory;
    public PermissionFactory historyPermissionFactory;
    public Provider reviewTransportProvider;
    public InstanceProvider<BillingConnection> billingConnectionProvider;
    public InstanceProvider<ProductCatalog> productCatalogProvider;
    public InstanceProvider<PriceFormatter> priceFormatterProvider;
    public InstanceProvider<EntitlementStore> entitlementStoreProvider;
    public InstanceProvider<ReceiptValidator> receiptValidatorProvider;
    public InstanceProvider<PurchaseListener> purchaseListenerProvider;
    public PurchaseFactory purchaseFactory;
    public SubscriptionFactory subscriptionFactory;
    public DelegatingProvider pendingDelegate;
}
