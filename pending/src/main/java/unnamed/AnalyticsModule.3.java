package unnamed;

import android.app.Activity;
import java.util.Objects;

public final class AnalyticsModule implements SharedState {
    public ValueProvider requestBinder;

    public Factory<Clock> clockProvider;

    public EventSink sessionEvents;

    public Config pageTracker;

    public Store cacheStore;

    public Handler consentGate;

    public Service networkClient;

    public Storage fileStore;

    public Reporter funnelReporter;

    public Storage taskQueue;

    public Store eventBuffer;

    public ValueProvider eventBatcher;

    public BufferStore bufferStore;

    public Service bundleCodec;

    public Config retryPolicy;

    public PropertyStore propertyStore;

    public Dispatcher eventDispatcher;

    public Handler flushTask;

    public Holder oneClickStopProvider;

    public Callbacks tradingCallbacks;

    public Factory<TradingNotificationController> tradingNotificationProvider;

    public Task sendTask;

    public Locator welcomeProvider;

    public Locator locatorPresenterProvider;

    public Session calendarProvider;

    public Handler questionRouterProvider;

    public ValueProvider nicknameProvider;

    public Factory<Cache> cacheProvider;

    public Flow countryProvider;

    public Config onboardingProvider;

    public Factory<ServiceContainer> bindingInflater;

    public Store depositPresenterProvider;

    public Session supportProvider;

    public Service analyticsService;

    public Factory<Scheduler> schedulerProvider;

    public Registry registry;

    public Handler helpProvider;

    public Lifecycle blockingProvider;

    public Handler phoneProvider;

    public Factory<RobotNotificationManager> robotNotificationProvider;

    public Store sessionStore;

    public ClockHolder clockViewModelProvider;

    public EventSink subscriptionProvider;

    public NetworkHolder accountsProvider;

    public ResourceHolder resourcesProvider;

    /**
     * Fills every injected field of the activity from this module's providers, and from appScope
     * for the rest. If any get() throws, the fields assigned before that call stay set and the
     * later ones stay unset.
     */
    @Override
    public final void injectMembers(MainActivity instance) {
        // The expected size of 64 matches the 64 entries put below, so the builder starts at full
        // capacity. Adding or removing an entry means changing both this check and the builder
        // size.
        Checks.checkNonNegative(64, "expectedSize");
        // Each key is a view-model or presenter class, and its value is what supplies that type.
        // Every class appears once here.
        ClassMap.Builder mapBuilder = new ClassMap.Builder<>(64);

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
        // These entries take a shared holder instance instead of a field of this module. Every
        // injection therefore uses the same provider object for these classes.
        mapBuilder.put(ActivationViewModel.class, SingletonProvider.InstanceHolder.INSTANCE);
        mapBuilder.put(ActivationTopStepsViewModel.class, activationTopStepsProvider);
        mapBuilder.put(NotificationsViewModel.class, bufferStore);
        mapBuilder.put(ResourcesViewModel.class, resourcesProvider);
        mapBuilder.put(OnboardingViewModel.class, onboardingProvider);
        mapBuilder.put(BalanceViewModel.class, sendTask);
        mapBuilder.put(BlockingViewModel.class, blockingProvider);
        mapBuilder.put(RobotScreenViewModel.class, robotTradingProvider);
        mapBuilder.put(CountryViewModel.class, countryProvider);
        mapBuilder.put(ClockViewModel.class, clockViewModelProvider);
        mapBuilder.put(RobotInvestmentViewModelBase.class, robotInvestmentProvider);
        mapBuilder.put(RobotOptionsViewModel.class, propertyStore);
        mapBuilder.put(RobotRiskManagementViewModel.class, registry);
        mapBuilder.put(AssetSelectionViewModel.class, eventBatcher);
        mapBuilder.put(RobotStrategiesViewModel.class, cacheStore);
        mapBuilder.put(RiskViewModel.class, sessionEvents);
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
        mapBuilder.put(AuthorizationViewModel.class, authorizationProvider);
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

        // A new map is built on every call, so each injected activity gets its own factory over
        // the same providers.
        MapViewModel viewModels = mapBuilder.build();

        instance.viewModelFactory = new ViewModelFactory(viewModels);
        instance.cicerone = notificationManagerProvider.get();
        instance.token = tokenProvider.get();
        // The cast is needed because get() is declared with a wider type. It throws
        // ClassCastException if the provider yields anything other than an AnimatedAppNavigator.
        instance.animatedAppNavigator = (AnimatedAppNavigator) analyticsReporterProvider.get();
        instance.sessionHelper = bindingInflater.get();
        instance.fragmentFactory = clockProvider.get();
        instance.sessionListener = appReporterProvider.get();
        // Copied into a local once, because the remaining assignments read several providers from
        // it.
        WebSocketServiceComponent appScope = this.appScope;
        instance.deepLinkHandler = appScope.eventsProvider.get();
        // requireNonNull makes a null provider field fail here, during injection, rather than when
        // bannerHelper is first used.
        Factory<BannerHelper> bannerHelperProvider = this.bannerHelperProvider;
        Object uninitialized = MemoizedLazy.UNINITIALIZED;
        // Reuse the provider if it is already lazy, otherwise wrap it in a caching one.
        instance.bannerHelper = bannerHelperProvider instanceof LazyValue
                ? (LazyValue) bannerHelperProvider
                : new MemoizedLazy<>(Objects.requireNonNull(bannerHelperProvider));
        instance.pendingBindings = appScope.inflaterProvider.get();
        instance.events = appScope.eventsSource.get();
        instance.ourAnalyticsReporter = appScope.ourReporterProvider.get();
        instance.robotNotificationManager = robotNotificationProvider.get();
        instance.tradingNotificationController = tradingNotificationProvider.get();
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
        // The geolocation use case is not taken from a provider. It is built on each injection
        // from the current activity and the preferences store, which is wrapped in a new
        // RepositoryAdapter.
        Activity activity = activityProvider.get();
        PreferencesStore preferences = appScope.preferencesProvider.get();
        RepositoryAdapter repositoryAdapter = new RepositoryAdapter(preferences);
        instance.geolocationPermissionUseCase = new GeolocationPermissionUseCase(activity, repositoryAdapter);
        instance.lastSessionStartTimeMillisUseCase = appScope.lastSessionProvider.get();
        // The scheduler is fetched on each injection and handed to the TimerFlow that becomes the
        // activity's lifecycleObservers.
        ObserverRegistry scheduler = schedulerProvider.get();
        int flag = ComponentFlags.DEFAULT_FLAG;
        instance.lifecycleObservers = new TimerFlow<>(scheduler);
    }
}
