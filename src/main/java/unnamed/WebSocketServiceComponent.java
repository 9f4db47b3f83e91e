/*
 * Builds the dependency graph behind a WebSocket service and hands three of its results to that
 * service. The constructor takes five modules and assigns a long chain of factory objects from top
 * to bottom. Each factory is built from fields assigned above it, and many are wrapped through
 * SingletonProvider.of. Related factories are gathered into four ProviderSet groups: platform
 * errors, message handlers, connection event handlers and database tables. Larger factories such
 * as the connection manager, the WebSocket manager and the fourteen repository factories then
 * consume those groups. All of this lives in public fields, so the component itself is the shared
 * state, and inject can only run once the constructor has finished.
 */
package unnamed;

import com.api.core.ActivityStateProvider;
import com.base.app.services.WebSocketService;
import com.base.feature.analytics.reporters.ReporterBase;
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailAlreadyRegistered_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailCannotBeUsed_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.EmailRecoveryAlreadySent_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectAuthCode_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.IncorrectEmailOrPassword_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.ManyRequestsForSendPin_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.NotAvailableInYourRegion_Factory;
import com.welmefen.core.backend.abstractModels.http.platform_errors.TooManyRequestErr_Factory;
import java.util.List;

/**
 * Every field is public and assigned directly. A factory built in the constructor holds the object
 * it was given, so replacing a field afterwards does not change any factory already built from the
 * old value.
 */
public final class WebSocketServiceComponent {
  /**
   * Java runs field initializers before the constructor body, so this already refers to the
   * instance when the first constructor line runs.
   */
  public final WebSocketServiceComponent self = this;
  /**
   * Also set by an initializer before the constructor body, through CachingProvider.wrap over the
   * shared SessionHolderFactory instance rather than through SingletonProvider.of.
   */
  public Provider<SessionHolder> sessionHolderProvider = CachingProvider.wrap(SessionHolderFactory.InstanceHolder.INSTANCE);
  public Provider<ServiceListener> serviceListenerProvider;
  public ConnectionState connectionState;
  public Provider<DataStoreWrapper<PreferenceStore>> dataStoreProvider;
  public Provider<GsonHolder> gsonProvider;
  public Provider<BotNotificationManager> botNotificationManagerProvider;
  public Provider<ChatNotifier> chatNotifierProvider;
  public Provider<UrlHolder> urlHolderProvider;
  public Provider<IdleAppDataHandler> idleAppDataHandlerProvider;
  public Dispatcher dispatcher;
  public ServerSettings serverSettings;
  public Provider<IconLoader> iconLoaderProvider;
  public Executor mainExecutor;
  public Executor ioExecutor;
  public Provider<SessionTokenStore> sessionTokenStoreProvider;
  public Provider<TokenListener> tokenListenerProvider;
  public Provider<ActionQueue> actionQueueProvider;
  public Provider<SubIdProviderBase> subIdProvider;
  public Provider<MainThreadHandler> mainThreadHandlerProvider;
  public Picker picker;
  public Provider<PlatformHttpService> platformHttpServiceProvider;
  public Cache cache1;
  public Provider<ChatUniqueKeyPreference> chatUniqueKeyPreferenceProvider;
  public Provider<ChatInitializer> chatInitializerProvider;
  /**
   * The constructor assigns this from connectionStateFactory and appContextProvider.
   * connectionStatusObserverProvider and statusHandlerProvider then read it, so it has to be
   * assigned before both of them.
   */
  public Provider<ConnectionStatus> connectionStatusProvider;
  public Provider<EventDispatcher> eventDispatcherProvider;
  public Provider<LastDepositUseCaseImpl> lastDepositUseCaseImplProvider;
  public Provider<CheckDepositMadeUseCase> checkDepositMadeUseCaseProvider;
  public Provider<SubscribeForDepositUseCase> subscribeForDepositUseCaseProvider;
  public Provider<DepositHistory> depositHistoryProvider;
  public Provider<BalanceHolder> balanceHolderProvider;
  public Provider<AppEvents> appEventsProvider;
  public Provider<EventFlowHolder> eventFlowHolderProvider;
  public Provider<Boolean> flagProvider;
  public Provider<ReporterBase> reporterBaseProvider;
  public ChatSettings chatSettings;
  public Provider<NotificationHub> notificationHubProvider;
  public Scope scope;
  public Provider<ChatRepository> chatRepositoryProvider;
  public Provider<LifecycleObserver> lifecycleObserverProvider;
  public Provider<AssetChangesRepository> assetChangesRepositoryProvider;
  public Provider<AssetPrepProcessor> assetPrepProcessorProvider;
  public Cache cache2;
  public Provider<AssetsRepository> assetsRepositoryProvider;
  public Notifier primaryNotifier;
  public Provider<ProfileUpdater> profileUpdaterProvider;
  public StorageHolder storageHolder;
  public Executor uiExecutor;
  public Notifier secondaryNotifier;
  public Cache cache3;
  public Notifier tertiaryNotifier;
  /**
   * The constructor assigns this from a DialogFactories over appContextProvider.
   * socketConnectionProvider, connectivityFactory, loggingFactory, preferencesLoggerFactory,
   * logWriterProvider and webSocketManagerProvider all read it afterwards.
   */
  public Provider<Logger> loggerProvider;
  public Cache cache4;
  public Executor backgroundExecutor;
  public Dispatcher backgroundDispatcher;
  public Executor timeExecutor;
  public Provider<CacheProvider> cacheProvider;
  public Cache cache5;
  public Executor pollExecutor;
  public Notifier quaternaryNotifier;
  public Provider<TimerHolder> timerHolderProvider;
  public Scheduler pingScheduler;
  public Cache cache6;
  public Notifier quinaryNotifier;
  public Executor retryExecutor;
  public FrameParser frameParser;
  public Cache cache7;
  public FrameWriter frameWriter;
  public Provider<SessionPrefs> sessionPrefsProvider;
  public Provider<Throttler> throttlerProvider;
  /**
   * Assigned from a LocaleFactories over appContextProvider and read once, when
   * deviceHandlerProvider is built.
   */
  public Provider<ReconnectPolicy> reconnectPolicyProvider;
  public Provider<Heartbeat> heartbeatProvider;
  public Provider<WalletRepository> walletRepositoryProvider;
  public Provider<AccountRepository> userSourceProvider;
  public Provider<SessionStore> sessionStoreProvider;
  public Provider<AccountRegistry> accountRegistryProvider;
  public FrameParser responseFrameParser;
  public Provider<ActivationHandler> accountActivatorProvider;
  public Provider<UserState> userStateProvider;
  public Provider<CoreApi> coreApiProvider;
  public Provider<UserRepositoryImpl> userRepositoryImplProvider;
  public Reconnector reconnector;
  public Provider<SessionMonitor> sessionMonitorProvider;
  /**
   * Assigned from the shared ActivityStateProviderFactory instance and read only as one of the
   * webSocketManagerProvider arguments.
   */
  public Provider<ActivityStateProvider> activityStateProvider;
  public Provider<JitsuAnalyticsReporter> jitsuAnalyticsReporterProvider;
  public Provider<InitializeExecutorUseCaseImpl> initializeExecutorUseCaseProvider;
  public ChatSettings chatSettingsOverride;
  public Provider<WebSocketRequestExecutorImpl> webSocketRequestExecutorProvider;
  public Provider<AuthorizationDataSourceImpl> authorizationDataSourceProvider;
  public Provider<UrlProvider> urlProvider;
  public Provider<ServiceUrls> serviceUrlsProvider;
  public Provider<LanguageSource> languageSourceProvider;
  public Provider<RealConnectionExecutor> realConnectionExecutorProvider;
  public SessionKeys sessionKeys;
  public Provider<FirebaseIdProvider> firebaseIdProvider;

    public DependencyProvider<StartupConfig> firstProvider;

    /**
     * Wraps the appContextFactory module. Preferences, notifications, server alias, analytics,
     * endpoints, sockets, device id, session restoring and all three request executors read it, so
     * it is assigned second.
     */
    public ContextFactory contextFactory;

    /**
     * Read exactly once, to build appContextProvider.
     */
    public DependencyProvider<PreferenceStore> preferenceStoreProvider;

    /**
     * Built from preferenceStoreProvider and then passed to settings, durations, locale,
     * resources, preferences, database, logging, connectivity and the account-mode request
     * factories, among others.
     */
    public DependencyProvider<AppContext> appContextProvider;

    /**
     * Read by notificationManagerProvider and then handed directly to the service by inject.
     */
    public DependencyProvider<ActivityHolder> activityHolderProvider;

    /**
     * Combines contextFactory with activityHolderProvider. Its result is what inject assigns to
     * the service's notification controller.
     */
    public DependencyProvider<NotificationController> notificationManagerProvider;

    /**
     * Built from appContextProvider and read only to build appDataProvider.
     */
    public DependencyProvider<InitCallback> onInitProvider;

    /**
     * Read by the dialog, connection, handler, storage, logging and repository factories further
     * down.
     */
    public DependencyProvider<AppData> appDataProvider;

    /**
     * Comes from the dispatchers module and is read by both the primary and the secondary
     * connection factories.
     */
    public DependencyProvider<ViewModelFactory> viewModelFactory;

    /**
     * Read by bindingInflater, by the inner ViewFactories of bottomSheetDialogFactory, and by
     * sessionFactory.
     */
    public DependencyProvider<BottomSheetDialogCreator> bottomSheetDialogCreator;

    /**
     * Kept as a bare NotificationFactories rather than going through SingletonProvider.of. It is
     * read by inflaterFactory and by both connection factories.
     */
    public NotificationFactories bindingInflater;

    /**
     * Holds the only reference to its inner ViewFactories, which sits over
     * bottomSheetDialogCreator next to the shared DialogStyleFactory instance.
     */
    public BindingFactories bottomSheetDialogFactory;

    /**
     * Read by both connection factories and by eventHandlersProvider.
     */
    public DependencyProvider<TradingState> tradingStateProvider;

    public ViewFactories inflaterFactory;

    public ViewFactories defaultsFactory;

    public DependencyProvider<AppSettings> appSettingsProvider;

    /**
     * Read by both connection factories and as one of the webSocketManagerProvider arguments.
     */
    public DependencyProvider<AuthToken> token;

    /**
     * Read by serverAliasProvider, reporterProvider, serverConfigHandler, endpointConfigProvider
     * and endpointResolverProvider.
     */
    public DependencyProvider<ServerConfig> serverConfigProvider;

    /**
     * Read by sessionFactory, the analytics and server URL providers, three message handlers,
     * endpointResolverProvider and all three request executors.
     */
    public DependencyProvider<ServerAlias> serverAliasProvider;

    public DependencyProvider<DurationSettings> durationProvider;

    /**
     * Holds a six-argument ServiceFactories. It is read by sessionProvider and dispatcherProvider,
     * and by the inner HolderFactories inside requestFactory.
     */
    public ServiceFactories sessionFactory;

    public DependencyProvider<Session> sessionProvider;

    /**
     * Wraps the eight-entry platform error set. The error handler, the connection state factories,
     * the socket factories, the channel registry, the auth manager, the serializer config and
     * requestFactory all share this one object.
     */
    public SettingsFactories platformErrorsFactory;

    public DependencyProvider<AccountModeSelectionUseCase> accountModeSelectionUseCase;

    public DependencyProvider<AccountMode> accountModeProvider;

    public DependencyProvider<AccountModeState> accountModeStateProvider;

    public DependencyProvider<ErrorHandler> errorHandlerProvider;

    /**
     * The primary and secondary connections are built from the same ten providers. Together they
     * feed the connection manager, the channel registry, the auth manager and
     * connectionStateFactory.
     */
    public DependencyProvider<PrimaryConnection> primaryConnectionProvider;

    public DependencyProvider<SecondaryConnection> secondaryConnectionProvider;

    /**
     * Read only by inject, which gives its result to the service.
     */
    public DependencyProvider<ConnectionManager> connectionManagerProvider;

    /**
     * Read only by reporterProvider.
     */
    public DependencyProvider<AnalyticsConfig> analyticsConfigProvider;

    /**
     * Kept bare and read only by connectionObserverProvider.
     */
    public ContextFactories appContextWrapper;

    /**
     * appContextFactory feeds contextFactory, preferenceStoreProvider and contextProvider.
     * activityHolder feeds sessionFactory, sessionProvider and requestFactory. dispatchersFactory
     * feeds viewModelFactory and dispatcherProvider. contextHolder feeds only
     * contextHolderProvider, and onNewNotification only notificationSinkProvider. The body reads
     * fields the moment each factory is constructed. Moving a line above one whose field it reads
     * would therefore pass that field's default null instead.
     */
    public WebSocketServiceComponent(
            AppContextModule appContextFactory,
            ActivityHolderModule activityHolder,
            DispatchersModule dispatchersFactory,
            ContextHolderModule contextHolder,
            NotificationModule onNewNotification
    ) {
        // Comes first because the next two steps read firstProvider and contextFactory to build
        // preferenceStoreProvider.
        firstProvider = SingletonProvider.of(StartupConfigFactory.InstanceHolder.INSTANCE);
        contextFactory = new ContextFactory(appContextFactory, 0);
        preferenceStoreProvider = SingletonProvider.of(new PreferenceFactories(appContextFactory, storageProvider, firstProvider, contextFactory));
        // ContextFactories is constructed here with 23 and at other points with other trailing
        // integers. Each construction yields a separate object held by its own field.
        appContextProvider = SingletonProvider.of(new ContextFactories(preferenceStoreProvider, 23));
        activityHolderProvider = SingletonProvider.of(ActivityHolderFactory.InstanceHolder.INSTANCE);
        notificationManagerProvider = SingletonProvider.of(new NotificationFactories(contextFactory, activityHolderProvider, 2));
        onInitProvider = SingletonProvider.of(new ContextFactories(appContextProvider, 14));
        // Ends the chain preferenceStoreProvider, appContextProvider, onInitProvider,
        // appDataProvider, and each link reads the one before it. These four assignments must keep
        // this order.
        appDataProvider = SingletonProvider.of(new DataFactories(onInitProvider, 14));
        viewModelFactory = SingletonProvider.of(new ModuleFactories(dispatchersFactory, 1));
        // Reads appDataProvider, so it cannot move above the line that builds it.
        bottomSheetDialogCreator = SingletonProvider.of(new DialogFactories(appDataProvider, 26));
        bindingInflater = new NotificationFactories(appDataProvider, bottomSheetDialogCreator, 4);
        bottomSheetDialogFactory = new BindingFactories(new ViewFactories(bottomSheetDialogCreator, 24), DialogStyleFactory.InstanceHolder.INSTANCE, 0);
        tradingStateProvider = SingletonProvider.of(TradingStateFactory.InstanceHolder.INSTANCE);
        // Reads bindingInflater, so it must follow that assignment.
        inflaterFactory = new ViewFactories(bindingInflater, 23);
        defaultsFactory = new ViewFactories(DefaultsFactory.InstanceHolder.INSTANCE, 26);
        appSettingsProvider = SingletonProvider.of(new SettingsFactories(appContextProvider, 18));
        token = SingletonProvider.of(TokenFactory.InstanceHolder.INSTANCE);
        serverConfigProvider = SingletonProvider.of(ServerConfigFactory.InstanceHolder.INSTANCE);
        // Combines contextFactory with serverConfigProvider, so both must already be assigned.
        serverAliasProvider = SingletonProvider.of(new ServerFactories(contextFactory, serverConfigProvider, 6));
        durationProvider = SingletonProvider.of(new DataFactories(appContextProvider, 17));
        // Reads the activityHolder module directly plus five providers assigned above. Any of them
        // moved below this line would arrive here as null.
        sessionFactory = new ServiceFactories(activityHolder, bottomSheetDialogCreator, serverAliasProvider, appDataProvider, appSettingsProvider, durationProvider);
        // The activityHolder module is passed a second time here, alongside the sessionFactory
        // built from it.
        sessionProvider = SingletonProvider.of(new ActivityFactories(activityHolder, sessionFactory, 2));

        // Factories for the platform errors the backend may report.
        ProviderSet.Builder platformErrors = ProviderSet.builder(8);
        // The builder exposes its list as a raw List that is filled directly. Entries go in the
        // order of the add calls, and the eight adds match the 8 passed to builder.
        List platformErrorList = platformErrors.providers;
        platformErrorList.add(EmailCannotBeUsed_Factory.create());
        platformErrorList.add(EmailRecoveryAlreadySent_Factory.create());
        platformErrorList.add(EmailAlreadyRegistered_Factory.create());
        platformErrorList.add(IncorrectEmailOrPassword_Factory.create());
        platformErrorList.add(ManyRequestsForSendPin_Factory.create());
        platformErrorList.add(TooManyRequestErr_Factory.create());
        platformErrorList.add(IncorrectAuthCode_Factory.create());
        platformErrorList.add(NotAvailableInYourRegion_Factory.create());
        // The built set is wrapped once, and every consumer below receives this same
        // platformErrorsFactory object instead of a new set.
        platformErrorsFactory = new SettingsFactories(platformErrors.build(), 17);

        // Starts the account-mode chain: selection use case, then mode, then mode state, each
        // reading the previous field.
        accountModeSelectionUseCase = SingletonProvider.of(AccountModeSelectionUseCaseFactory.InstanceHolder.INSTANCE);
        accountModeProvider = SingletonProvider.of(new AccountFactories(appDataProvider, accountModeSelectionUseCase, 25));
        accountModeStateProvider = SingletonProvider.of(new ViewFactories(accountModeProvider, 25));
        // Combines the session, the platform error set, the account mode state and the durations.
        // Both connection factories read it next, so it must precede them.
        errorHandlerProvider = SingletonProvider.of(new PreferenceFactories(sessionProvider, platformErrorsFactory, accountModeStateProvider, durationProvider, 12));
        // Takes appData, viewModel, bindingInflater, bottomSheetDialog, tradingState, inflater,
        // defaults, appSettings, token and errorHandler in that order. The secondary factory below
        // repeats the same list and differs only in class and trailing integer, 1 here against 0.
        primaryConnectionProvider = SingletonProvider.of(new PrimaryConnectionFactories(appDataProvider, viewModelFactory, bindingInflater, bottomSheetDialogFactory, tradingStateProvider, inflaterFactory, defaultsFactory, appSettingsProvider, token, errorHandlerProvider, 1));
        secondaryConnectionProvider = SingletonProvider.of(new SecondaryConnectionFactories(appDataProvider, viewModelFactory, bindingInflater, bottomSheetDialogFactory, tradingStateProvider, inflaterFactory, defaultsFactory, appSettingsProvider, token, errorHandlerProvider, 0));
        // Joins the two connections. This is the object inject later gives to the service.
        connectionManagerProvider = SingletonProvider.of(new ConnectionManagerFactories(primaryConnectionProvider, secondaryConnectionProvider, 0));
        analyticsConfigProvider = SingletonProvider.of(new DataFactories(serverAliasProvider, 23));
        deviceInfoProvider = SingletonProvider.of(DeviceInfoFactory.InstanceHolder.INSTANCE);
        serverUrlProvider = SingletonProvider.of(new DataFactories(serverAliasProvider, 24));
        localeProvider = SingletonProvider.of(new LocaleFactories(appContextProvider, 21));
        contextHolderProvider = SingletonProvider.of(new HolderFactories(contextHolder, HolderConfigFactory.InstanceHolder.INSTANCE, 2));
        // Gathers seven inputs. The result is read by eventTracker, analyticsTracker,
        // userEventHandler, reconnectHandler, socketSession, lifecycleHandler, authHandler,
        // webSocketManager and all three request executors.
        reporterProvider = SingletonProvider.of(new AnalyticsFactories(analyticsConfigProvider, deviceInfoProvider, serverUrlProvider, localeProvider, serverConfigProvider, contextHolderProvider, contextFactory, 1));
        appContextWrapper = new ContextFactories(appContextProvider, 11);
        // HolderFactories over the dispatchers module and sessionFactory. It is read by
        // connectionStateFactory, two socket factories, the auth manager and
        // dispatcherFactoryProvider.
        dispatcherProvider = SingletonProvider.of(new HolderFactories(dispatchersFactory, sessionFactory, 1));
        // Kept bare so that two different wrappers can build on it: connectionStateProvider just
        // below, and connectionStatusProvider later.
        connectionStateFactory = new ConnectionStateFactories(dispatcherProvider, appDataProvider, sessionProvider, accountModeStateProvider, primaryConnectionProvider, secondaryConnectionProvider, appSettingsProvider, durationProvider, platformErrorsFactory, 2);
        // Layers the error handler, the error set, app data and settings over
        // connectionStateFactory. The result is read by the connection observer, connection
        // events, network state, the connection state handler, the reconnect handler and
        // connectionStateAccessor.
        connectionStateProvider = SingletonProvider.of(new StateFactories(connectionStateFactory, errorHandlerProvider, platformErrorsFactory, appDataProvider, appSettingsProvider, 11));
        connectionObserverProvider = SingletonProvider.of(new ObserverFactories(appDataProvider, appContextWrapper, connectionStateProvider, 1));
        appLifecycleProvider = SingletonProvider.of(AppLifecycleFactory.InstanceHolder.INSTANCE);
        resourcesProvider = SingletonProvider.of(new ContextFactories(appContextProvider, 1));
        // Kept bare and read by eventTrackerProvider and resourcesHandler.
        resourcesFactory = new SettingsFactories(appContextProvider, 12);
        eventTrackerProvider = SingletonProvider.of(new TrackerFactories(reporterProvider, serverUrlProvider, resourcesProvider, resourcesFactory, 0));
        schedulerFactory = new DialogFactories(SchedulerConfigFactory.InstanceHolder.INSTANCE, 13);
        timeSourceProvider = SingletonProvider.of(TimeSourceFactory.InstanceHolder.INSTANCE);
        // Each handler field from here to appDataResetHandler is read only when it is added to the
        // message handler set below.
        appDataHandler = new HandlerFactories(appDataProvider, 3);
        appDataEventHandler = new ViewFactories(appDataProvider, 14);
        serverAliasHandler = new DialogFactories(serverAliasProvider, 15);
        contextHandler = new SettingsFactories(contextFactory, 7);
        accountModeHandler = new DialogFactories(accountModeSelectionUseCase, 16);
        notificationSettingsProvider = SingletonProvider.of(NotificationSettingsFactory.InstanceHolder.INSTANCE);
        notificationSettingsHandler = new SettingsFactories(notificationSettingsProvider, 8);
        resourcesHandler = new ViewFactories(resourcesFactory, 16);
        appDataContextHandler = new NotificationFactories(appDataProvider, contextFactory, 23);
        contextEventHandler = new ViewFactories(contextFactory, 17);
        // Unlike the handlers around it, userProvider is also read by userEventHandlerProvider,
        // userStateFactory and sessionStateFactory.
        userProvider = SingletonProvider.of(new ViewFactories(appDataProvider, 28));
        userHandler = new SettingsFactories(userProvider, 10);
        serverAliasEventHandler = new ViewFactories(serverAliasProvider, 18);
        appDataUpdateHandler = new DialogFactories(appDataProvider, 18);
        appStateProvider = SingletonProvider.of(new SettingsFactories(appContextProvider, 2));
        appStateHandler = new ServerFactories(appDataProvider, appStateProvider, 25);
        appDataSyncHandler = new SettingsFactories(appDataProvider, 9);
        accountModeEventHandler = new DialogFactories(accountModeProvider, 17);
        serverConfigHandler = new ViewFactories(serverConfigProvider, 15);
        serverAliasSyncHandler = new NetworkFactories(serverAliasProvider, HolderConfigFactory.InstanceHolder.INSTANCE, appDataProvider, 12);
        appDataResetHandler = new SettingsFactories(appDataProvider, 6);

        // The nineteen adds match the 19 passed to builder. The DefaultMessageHandlerFactory
        // instance, fifteenth in order, is the only entry not held in a field.
        ProviderSet.Builder handlers = ProviderSet.builder(19);
        List handlerList = handlers.providers;
        handlerList.add(appDataHandler);
        handlerList.add(appDataEventHandler);
        handlerList.add(serverAliasHandler);
        handlerList.add(contextHandler);
        handlerList.add(accountModeHandler);
        handlerList.add(notificationSettingsHandler);
        handlerList.add(resourcesHandler);
        handlerList.add(appDataContextHandler);
        handlerList.add(contextEventHandler);
        handlerList.add(userHandler);
        handlerList.add(serverAliasEventHandler);
        handlerList.add(appDataUpdateHandler);
        handlerList.add(appStateHandler);
        handlerList.add(appDataSyncHandler);
        handlerList.add(DefaultMessageHandlerFactory.InstanceHolder.INSTANCE);
        handlerList.add(accountModeEventHandler);
        handlerList.add(serverConfigHandler);
        handlerList.add(serverAliasSyncHandler);
        handlerList.add(appDataResetHandler);
        // Read only by messageDispatcherProvider, the next factory that needs it.
        messageHandlers = handlers.build();

        messageParserProvider = SingletonProvider.of(new ViewFactories(appContextProvider, 19));
        // Combines the scheduler config, the time source, the handler set, the parser and app data
        // with a LocaleFactories. That LocaleFactories is built inline and held nowhere else.
        messageDispatcherProvider = SingletonProvider.of(new DispatcherFactories(schedulerFactory, timeSourceProvider, messageHandlers, messageParserProvider, appDataProvider, new LocaleFactories(appContextProvider, 14), 6));
        serializerProvider = SingletonProvider.of(SerializerFactory.InstanceHolder.INSTANCE);
        tokenStorageProvider = SingletonProvider.of(new LocaleFactories(appContextProvider, 11));
        connectionStatusProvider = SingletonProvider.of(new BindingFactories(connectionStateFactory, appContextProvider, 4));
        connectionStatusObserverProvider = SingletonProvider.of(new SettingsFactories(connectionStatusProvider, 19));
        connectionEventsProvider = SingletonProvider.of(new SettingsFactories(connectionStateProvider, 20));
        networkMonitorProvider = SingletonProvider.of(new DataFactories(appContextProvider, 16));
        networkStateFactory = new NetworkFactories(appDataProvider, networkMonitorProvider, connectionStateProvider, 16);
        analyticsTrackerProvider = SingletonProvider.of(new ObserverFactories(reporterProvider, new DataFactories(appContextProvider, 26), contextFactory, 5));
        featureFlagsProvider = SingletonProvider.of(FeatureFlagsFactory.InstanceHolder.INSTANCE);
        endpointProvider = SingletonProvider.of(new DataFactories(contextFactory, 10));
        endpointConfigProvider = SingletonProvider.of(new AccountFactories(endpointProvider, serverConfigProvider, 0));
        // An inner SocketFactories over the dispatcher, the endpoint config and the error set is
        // wrapped by an outer one that adds the error set again and contextFactory. The result
        // stays bare and is read by socketBindingFactory.
        socketFactory = new SocketFactories(new SocketFactories(dispatcherProvider, endpointConfigProvider, platformErrorsFactory, 9), platformErrorsFactory, contextFactory, 11);
        pingIntervalProvider = SingletonProvider.of(PingIntervalFactory.InstanceHolder.INSTANCE);
        activityStateProvider = SingletonProvider.of(ActivityStateProviderFactory.InstanceHolder.INSTANCE);
        reconnectPolicyProvider = SingletonProvider.of(new LocaleFactories(appContextProvider, 13));
        // Its inner NotificationFactories joins both connections, and the outer BindingFactories
        // adds the platform error set.
        channelRegistryProvider = SingletonProvider.of(new BindingFactories(new NotificationFactories(primaryConnectionProvider, secondaryConnectionProvider, 29), platformErrorsFactory, 1));
        contextWrapperFactory = new ContextFactories(contextFactory, 10);
        subscriptionStoreProvider = SingletonProvider.of(new NotificationFactories(appDataProvider, contextWrapperFactory, 28));
        // Pairs the channel registry with the subscription store. The same object goes into the
        // event handler set and directly into webSocketManagerProvider.
        subscriptionManagerProvider = SingletonProvider.of(new AccountFactories(channelRegistryProvider, subscriptionStoreProvider, 26));
        connectionStateHandlerProvider = SingletonProvider.of(new ServerFactories(appDataProvider, connectionStateProvider, 29));
        statusHandlerProvider = SingletonProvider.of(new NetworkFactories(appDataProvider, connectionStatusProvider, contextFactory, 15));
        userEventHandlerProvider = SingletonProvider.of(new ObserverFactories(appDataProvider, reporterProvider, userProvider, 17));
        appDataHandlerProvider = SingletonProvider.of(new DialogFactories(appDataProvider, 28));
        retryFactory = new LocaleFactories(appContextProvider, 12);
        // Built over an inner SocketFactories that takes the dispatcher, session and account mode
        // state. It is read by socketConnectionProvider and socketConnectionFactory.
        socketClientProvider = SingletonProvider.of(new ServerFactories(new SocketFactories(dispatcherProvider, sessionProvider, accountModeStateProvider, 10), platformErrorsFactory, 28));
        loggerProvider = SingletonProvider.of(new DialogFactories(appContextProvider, 25));
        socketUrlProvider = SingletonProvider.of(new DataFactories(appContextProvider, 18));
        // Needs the logger and socket URL providers assigned just above plus socketClientProvider.
        // It is read by socketConnectionFactory, socketSessionProvider and
        // webSocketManagerProvider.
        socketConnectionProvider = SingletonProvider.of(new PreferenceFactories(appDataProvider, loggerProvider, socketUrlProvider, socketClientProvider, 1));
        // Kept bare; it pairs the socket client with the socket connection. It is read by the
        // reconnect handler, the lifecycle handler and webSocketManagerProvider.
        socketConnectionFactory = new NotificationFactories(socketClientProvider, socketConnectionProvider, 5);
        // Takes six inputs, including retryFactory and connectionObserverProvider, both assigned
        // earlier.
        reconnectHandlerProvider = SingletonProvider.of(new DispatcherFactories(appDataProvider, reporterProvider, connectionStateProvider, retryFactory, socketConnectionFactory, connectionObserverProvider, 0));
        connectionStateAccessor = new ContextFactories(connectionStateProvider, 12);
        // Read by sessionHandlerProvider, sessionStateFactory and sessionRestorerProvider.
        socketSessionProvider = SingletonProvider.of(new NetworkFactories(appDataProvider, reporterProvider, socketConnectionProvider, 0));
        sessionHandlerProvider = SingletonProvider.of(new ObserverFactories(appDataProvider, connectionStateAccessor, socketSessionProvider, 2));
        deviceHandlerProvider = SingletonProvider.of(new SocketFactories(appDataProvider, deviceInfoProvider, reconnectPolicyProvider, 1));
        lifecycleHandlerProvider = SingletonProvider.of(new LifecycleFactories(appDataProvider, connectionObserverProvider, reporterProvider, connectionEventsProvider, retryFactory, socketConnectionFactory, 0));
        authStateProvider = SingletonProvider.of(AuthStateStoreFactory.InstanceHolder.INSTANCE);
        // Its inner ObserverFactories takes the primary connection, the dispatcher and the
        // secondary connection. It is read by the auth handler, connectivityFactory,
        // webSocketManagerProvider, authSessionFactory and repositoryStateFactory.
        authManagerProvider = SingletonProvider.of(new BindingFactories(new ObserverFactories(primaryConnectionProvider, dispatcherProvider, secondaryConnectionProvider, 16), platformErrorsFactory, 2));
        authHandlerProvider = SingletonProvider.of(new TrackerFactories(authStateProvider, reporterProvider, appDataProvider, authManagerProvider, 11));
        // A ViewFactories nested in a DialogFactories. It is left bare, yet goes into the event
        // handler set next to providers wrapped by SingletonProvider.of.
        pingHandlerFactory = new DialogFactories(new ViewFactories(appDataProvider, 27), 27);

        // The eleven adds match the 11 passed to builder. The built set is held only in a local
        // variable that the next factory reads.
        ProviderSet.Builder eventHandlerSet = ProviderSet.builder(11);
        List eventHandlerList = eventHandlerSet.providers;
        eventHandlerList.add(subscriptionManagerProvider);
        eventHandlerList.add(connectionStateHandlerProvider);
        eventHandlerList.add(statusHandlerProvider);
        eventHandlerList.add(userEventHandlerProvider);
        eventHandlerList.add(appDataHandlerProvider);
        eventHandlerList.add(reconnectHandlerProvider);
        eventHandlerList.add(sessionHandlerProvider);
        eventHandlerList.add(deviceHandlerProvider);
        eventHandlerList.add(lifecycleHandlerProvider);
        eventHandlerList.add(authHandlerProvider);
        eventHandlerList.add(pingHandlerFactory);
        ProviderSet eventHandlers = eventHandlerSet.build();

        // Becomes the first of the arguments passed to webSocketManagerProvider.
        eventHandlersProvider = SingletonProvider.of(new ObserverFactories(appDataProvider, eventHandlers, tradingStateProvider, 15));
        timeoutProvider = SingletonProvider.of(TimeoutFactory.InstanceHolder.INSTANCE);
        backoffProvider = SingletonProvider.of(BackoffFactory.InstanceHolder.INSTANCE);
        preferencesProvider = SingletonProvider.of(new ViewFactories(appContextProvider, 21));
        preferencesFactory = new SettingsFactories(appContextProvider, 14);
        preferencesReaderFactory = new ViewFactories(appContextProvider, 20);
        // This bare factory is also wrapped later into preferencesWriterProvider.
        // storageManagerProvider receives both the bare and the wrapped form.
        preferencesWriterFactory = new SettingsFactories(appContextProvider, 13);
        preferencesCleanerFactory = new DialogFactories(appContextProvider, 23);
        settingsStoreProvider = SingletonProvider.of(new SettingsFactories(appContextProvider, 15));
        cacheProvider = SingletonProvider.of(new ContextFactories(appContextProvider, 13));
        cacheCleanerProvider = SingletonProvider.of(CacheCleanerFactory.InstanceHolder.INSTANCE);
        // Each of the fourteen table factories below wraps this provider. Every table object is
        // then used twice: once in databaseTables and once as the table argument of one repository
        // factory.
        databaseProvider = SingletonProvider.of(new DataFactories(appContextProvider, 4));
        accountsTable = new DataFactories(databaseProvider, 6);
        assetsTable = new LocaleFactories(databaseProvider, 5);
        quotesTable = new LocaleFactories(databaseProvider, 4);
        ordersTable = new LocaleFactories(databaseProvider, 6);
        positionsTable = new DataFactories(databaseProvider, 5);
        dealsTable = new DataFactories(databaseProvider, 2);
        candlesTable = new ContextFactories(databaseProvider, 2);
        favoritesTable = new DataFactories(databaseProvider, 3);
        alertsTable = new ContextFactories(databaseProvider, 3);
        newsTable = new ContextFactories(databaseProvider, 4);
        signalsTable = new LocaleFactories(databaseProvider, 7);
        historyTable = new ContextFactories(databaseProvider, 5);
        settingsTable = new DataFactories(databaseProvider, 7);
        notificationsTable = new ContextFactories(databaseProvider, 6);

        // The fourteen adds match the 14 passed to builder, and they follow the order in which the
        // tables were defined.
        ProviderSet.Builder tables = ProviderSet.builder(14);
        List tableList = tables.providers;
        tableList.add(accountsTable);
        tableList.add(assetsTable);
        tableList.add(quotesTable);
        tableList.add(ordersTable);
        tableList.add(positionsTable);
        tableList.add(dealsTable);
        tableList.add(candlesTable);
        tableList.add(favoritesTable);
        tableList.add(alertsTable);
        tableList.add(newsTable);
        tableList.add(signalsTable);
        tableList.add(historyTable);
        tableList.add(settingsTable);
        tableList.add(notificationsTable);
        databaseTables = tables.build();

        // Combines app data, the settings store, the DatabaseConfigFactory instance and the table
        // set. databaseAccessorProvider reads it.
        databaseManagerProvider = SingletonProvider.of(new PreferenceFactories(appDataProvider, settingsStoreProvider, DatabaseConfigFactory.InstanceHolder.INSTANCE, databaseTables, 0));
        preferencesWriterProvider = SingletonProvider.of(new SettingsFactories(preferencesWriterFactory, 24));
        fileStorageProvider = SingletonProvider.of(new DialogFactories(appContextProvider, 24));
        fileCacheProvider = SingletonProvider.of(new DataFactories(fileStorageProvider, 8));
        databaseAccessorProvider = SingletonProvider.of(new LocaleFactories(databaseManagerProvider, 9));
        // Takes six inputs and is read by webSocketManagerProvider, repositoryStateFactory and all
        // fourteen repository factories.
        storageManagerProvider = SingletonProvider.of(new LifecycleFactories(appDataProvider, preferencesWriterProvider, fileCacheProvider, databaseAccessorProvider, preferencesWriterFactory, preferencesCleanerFactory, 4));
        appVersionProvider = SingletonProvider.of(new LocaleFactories(appContextProvider, 2));
        userStateFactory = new AccountFactories(userProvider, UserStateConfigFactory.InstanceHolder.INSTANCE, 2);
        sessionStateFactory = new StateHolderFactories(appDataProvider, socketSessionProvider, SessionStateConfigFactory.InstanceHolder.INSTANCE, userProvider, 3);
        appDataObserverProvider = SingletonProvider.of(new AppDataFactories(appDataProvider, 0));
        connectivityProvider = SingletonProvider.of(new ConnectivityFactory(appContextProvider));
        // Joins app data, the logger, connectivity and the auth manager.
        connectivityFactory = new TrackerFactories(appDataProvider, loggerProvider, connectivityProvider, authManagerProvider, 9);
        // loggingFactory, then preferencesLoggerFactory, then preferencesSyncFactory: each reads
        // the one before, and webSocketManagerProvider reads the first and the last. These three
        // lines must stay in order.
        loggingFactory = new LoggingFactories(appDataProvider, loggerProvider, 2);
        preferencesLoggerFactory = new LoggerFactories(appDataProvider, loggerProvider, preferencesFactory, preferencesReaderFactory, loggingFactory, 0);
        preferencesSyncFactory = new NetworkFactories(preferencesLoggerFactory, preferencesWriterProvider, preferencesProvider, 1);
        uiThreadProvider = SingletonProvider.of(UiThreadFactory.InstanceHolder.INSTANCE);
        // Takes twenty-two arguments, so it comes after every field it reads. The argument order
        // is positional and has to match the order that WebSocketManagerFactory expects.
        webSocketManagerProvider = SingletonProvider.of(new WebSocketManagerFactory(eventHandlersProvider,
                subscriptionManagerProvider, storageManagerProvider, preferencesWriterProvider, appDataProvider,
                appDataObserverProvider, appLifecycleProvider, activityStateProvider, reporterProvider,
                authStateProvider, databaseAccessorProvider, loggerProvider, socketConnectionProvider,
                connectivityProvider, connectivityFactory, authManagerProvider, socketConnectionFactory,
                preferencesSyncFactory, loggingFactory, uiThreadProvider, token, featureFlagsProvider));
        accountModeStoreProvider = SingletonProvider.of(AccountModeStoreFactory.InstanceHolder.INSTANCE);
        appDataSyncProvider = SingletonProvider.of(new AppDataSyncFactory(appContextProvider, appDataProvider));
        appContextObserverProvider = SingletonProvider.of(new AppContextObserverFactory(appContextProvider));
        // Built from the same appContextFactory module with the integer 0, as contextFactory was,
        // but through ModuleFactories instead of ContextFactory. contextDataProvider reads it.
        contextProvider = SingletonProvider.of(new ModuleFactories(appContextFactory, 0));
        // Read by repositoryStateFactory and as the first argument of every repository factory.
        authSessionFactory = new HandlerFactories(authManagerProvider, 4);
        // Pairs socketFactory with app data, and every repository factory receives this pair.
        socketBindingFactory = new BindingFactories(socketFactory, appDataProvider, 3);
        contextDataProvider = SingletonProvider.of(new LocaleFactories(contextProvider, 3));
        // This is the only place the onNewNotification module is read.
        notificationSinkProvider = SingletonProvider.of(new NotificationSinkFactories(onNewNotification, 0));
        repositoryStateFactory = new StateHolderFactories(authManagerProvider, authSessionFactory, appDataProvider, storageManagerProvider, 5);
        // All fourteen repository factories share the same first six arguments and the final
        // appDataProvider. Each passes a different table field, and no table goes to two
        // repositories. Within each class the trailing integers never repeat: 0 to 4 for
        // RepositoryFactories and CachedRepositoryFactories, 0 to 3 for ServiceFactories.
        accountsRepository = new RepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, accountsTable, appDataProvider, 3);
        assetsRepository = new RepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, assetsTable, appDataProvider, 1);
        quotesRepository = new CachedRepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, quotesTable, appDataProvider, 1);
        ordersRepository = new RepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, ordersTable, appDataProvider, 2);
        // Five repository factories are wrapped with SingletonProvider.of and held as Provider
        // fields: positions, favorites, alerts, news and history. The other nine stay as bare
        // factory objects.
        positionsRepositoryProvider = SingletonProvider.of(new CachedRepositoryFactories(authSessionFactory, socketBindingFactory,
                contextDataProvider, notificationSinkProvider, storageManagerProvider, repositoryStateFactory, positionsTable,
                appDataProvider, 2));
        dealsRepository = new ServiceFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, dealsTable, appDataProvider, 0);
        candlesRepository = new CachedRepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, candlesTable, appDataProvider, 0);
        favoritesRepositoryProvider = SingletonProvider.of(new ServiceFactories(authSessionFactory, socketBindingFactory,
                contextDataProvider, notificationSinkProvider, storageManagerProvider, repositoryStateFactory, favoritesTable,
                appDataProvider, 1));
        alertsRepositoryProvider = SingletonProvider.of(new RepositoryFactories(authSessionFactory, socketBindingFactory,
                contextDataProvider, notificationSinkProvider, storageManagerProvider, repositoryStateFactory, alertsTable,
                appDataProvider, 0));
        newsRepositoryProvider = SingletonProvider.of(new ServiceFactories(authSessionFactory, socketBindingFactory,
                contextDataProvider, notificationSinkProvider, storageManagerProvider, repositoryStateFactory, newsTable,
                appDataProvider, 2));
        signalsRepository = new ServiceFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, signalsTable, appDataProvider, 3);
        historyRepositoryProvider = SingletonProvider.of(new CachedRepositoryFactories(authSessionFactory, socketBindingFactory,
                contextDataProvider, notificationSinkProvider, storageManagerProvider, repositoryStateFactory, historyTable,
                appDataProvider, 3));
        settingsRepository = new RepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, settingsTable, appDataProvider, 4);
        notificationsRepository = new CachedRepositoryFactories(authSessionFactory, socketBindingFactory, contextDataProvider,
                notificationSinkProvider, storageManagerProvider, repositoryStateFactory, notificationsTable, appDataProvider, 4);
        launchTrackerProvider = SingletonProvider.of(LaunchTrackerFactory.InstanceHolder.INSTANCE);
        installTrackerProvider = SingletonProvider.of(InstallTrackerFactory.InstanceHolder.INSTANCE);
        // Reuses the SchedulerConfigFactory instance that schedulerFactory was built with.
        logWriterProvider = SingletonProvider.of(new StateHolderFactories(appContextProvider, appDataProvider, loggerProvider, SchedulerConfigFactory.InstanceHolder.INSTANCE, 10));
        logFileProvider = SingletonProvider.of(new DialogFactories(appContextProvider, 10));
        logStorageProvider = SingletonProvider.of(new AccountFactories(appContextProvider, logFileProvider, 21));
        deviceIdProvider = SingletonProvider.of(new LocaleFactories(contextFactory, 1));
        pushTokenProvider = SingletonProvider.of(new DialogFactories(appContextProvider, 19));
        dispatcherFactoryProvider = SingletonProvider.of(new DataFactories(dispatcherProvider, 15));
        // Nests an AccountFactories over dispatcherFactoryProvider and the error set inside a
        // NotificationFactories that adds the serializer.
        serializerConfigProvider = SingletonProvider.of(new NotificationFactories(new AccountFactories(dispatcherFactoryProvider, platformErrorsFactory, 1), serializerProvider, 26));
        // Reuses the UserStateConfigFactory instance that userStateFactory received.
        sessionRestorerProvider = SingletonProvider.of(new PreferenceFactories(contextFactory, appDataProvider, socketSessionProvider, UserStateConfigFactory.InstanceHolder.INSTANCE, 11));
        buildInfoProvider = SingletonProvider.of(BuildInfoFactory.InstanceHolder.INSTANCE);
        endpointResolverProvider = SingletonProvider.of(new StateHolderFactories(contextFactory, serverAliasProvider, endpointProvider, serverConfigProvider, 0));
        // Builds a second HolderFactories over activityHolder and sessionFactory, with 3 here
        // against 1 for dispatcherProvider. It also builds a second ContextFactory, this one over
        // the activityHolder module with 1. All three request executors read the result.
        requestFactory = new StateHolderFactories(new HolderFactories(activityHolder, sessionFactory, 3), new ContextFactory(activityHolder, 1), platformErrorsFactory, tokenStorageProvider, 2);
        accountModeRepositoryProvider = SingletonProvider.of(new NotificationFactories(accountModeStoreProvider, accountModeSelectionUseCase, 12));
        // The primary, secondary and fallback executors share six leading arguments and differ in
        // their config instance. Only the first two add an inline factory over appContextProvider
        // and accountModeRepositoryProvider, which is why that provider is assigned just above.
        primaryRequestExecutor = new AnalyticsFactories(contextFactory, serverAliasProvider, PrimaryRequestConfigFactory.InstanceHolder.INSTANCE,
                serializerProvider, requestFactory, reporterProvider, new ServerFactories(appContextProvider, accountModeRepositoryProvider, 8), 2);
        secondaryRequestExecutor = new RequestFactories(contextFactory, serverAliasProvider, SecondaryRequestConfigFactory.InstanceHolder.INSTANCE,
                serializerProvider, requestFactory, reporterProvider, new AccountFactories(appContextProvider, accountModeRepositoryProvider, 5), 0);
        fallbackRequestExecutor = new LifecycleFactories(contextFactory, serverAliasProvider, FallbackRequestConfigFactory.InstanceHolder.INSTANCE,
                serializerProvider, requestFactory, reporterProvider, 1);
        requestQueueProvider = SingletonProvider.of(RequestQueueFactory.InstanceHolder.INSTANCE);
        responseCacheProvider = SingletonProvider.of(ResponseCacheFactory.InstanceHolder.INSTANCE);
        appContextReader = new DialogFactories(appContextProvider, 1);
        requestIdProvider = SingletonProvider.of(RequestIdFactory.InstanceHolder.INSTANCE);
        appContextHolderProvider = SingletonProvider.of(new ContextFactories(appContextProvider, 0));
    }

    // Injects the service's dependencies.
    public final void inject(WebSocketService service) {
        // Writes straight into three service fields. Every provider read here was assigned in the
        // constructor, so the component has to be fully constructed before inject is called.
        service.notificationController = notificationManagerProvider.get();
        service.activityHolder = activityHolderProvider.get();
        service.connectionManager = connectionManagerProvider.get();
    }

    // Fields the wiring above reads or assigns that the first commit declares nowhere.
    public Object storageProvider;
    /**
     * Read by reporterProvider and deviceHandlerProvider.
     */
    public InstanceProvider<DeviceInfo> deviceInfoProvider;
    public Provider serverUrlProvider;
    public Provider localeProvider;
    public Provider contextHolderProvider;
    public Provider<ReporterBase> reporterProvider;
    public Provider dispatcherProvider;
    public ConnectionStateFactories connectionStateFactory;
    public Provider connectionStateProvider;
    public Provider connectionObserverProvider;
    public Provider appLifecycleProvider;
    public Provider resourcesProvider;
    public SettingsFactories resourcesFactory;
    public Provider eventTrackerProvider;
    public DialogFactories schedulerFactory;
    public Provider timeSourceProvider;
    public HandlerFactories appDataHandler;
    public ViewFactories appDataEventHandler;
    public DialogFactories serverAliasHandler;
    public SettingsFactories contextHandler;
    public DialogFactories accountModeHandler;
    public Provider notificationSettingsProvider;
    public SettingsFactories notificationSettingsHandler;
    public ViewFactories resourcesHandler;
    public NotificationFactories appDataContextHandler;
    public ViewFactories contextEventHandler;
    public Provider userProvider;
    public SettingsFactories userHandler;
    public ViewFactories serverAliasEventHandler;
    public DialogFactories appDataUpdateHandler;
    public Provider appStateProvider;
    public ServerFactories appStateHandler;
    public SettingsFactories appDataSyncHandler;
    public DialogFactories accountModeEventHandler;
    public ViewFactories serverConfigHandler;
    public NetworkFactories serverAliasSyncHandler;
    public SettingsFactories appDataResetHandler;
    /**
     * Holds the nineteen-entry message handler set, read only by messageDispatcherProvider.
     */
    public ProviderSet messageHandlers;
    public Provider messageParserProvider;
    public Provider messageDispatcherProvider;
    public Provider serializerProvider;
    public Provider tokenStorageProvider;
    public Provider connectionStatusObserverProvider;
    public Provider connectionEventsProvider;
    public InstanceProvider<NetworkMonitor> networkMonitorProvider;
    public NetworkFactories networkStateFactory;
    public Provider analyticsTrackerProvider;
    public InstanceProvider<FeatureFlags> featureFlagsProvider;
    public Provider endpointProvider;
    public Provider endpointConfigProvider;
    /**
     * Holds the nested socket factory, read only by socketBindingFactory.
     */
    public SocketFactories socketFactory;
    public Provider pingIntervalProvider;
    public InstanceProvider<ChannelRegistry> channelRegistryProvider;
    public ContextFactories contextWrapperFactory;
    public Provider subscriptionStoreProvider;
    /**
     * The same object reaches the event handler set and webSocketManagerProvider.
     */
    public Provider subscriptionManagerProvider;
    public Provider connectionStateHandlerProvider;
    public Provider statusHandlerProvider;
    public Provider userEventHandlerProvider;
    public Provider appDataHandlerProvider;
    public LocaleFactories retryFactory;
    public Provider socketClientProvider;
    public Provider socketUrlProvider;
    public Provider socketConnectionProvider;
    public NotificationFactories socketConnectionFactory;
    public Provider reconnectHandlerProvider;
    public ContextFactories connectionStateAccessor;
    public Provider socketSessionProvider;
    public Provider sessionHandlerProvider;
    public Provider deviceHandlerProvider;
    public Provider lifecycleHandlerProvider;
    public Provider authStateProvider;
    public Provider authManagerProvider;
    public Provider authHandlerProvider;
    public DialogFactories pingHandlerFactory;
    public Provider eventHandlersProvider;
    public Provider timeoutProvider;
    public Provider backoffProvider;
    public Provider<PreferencesStore> preferencesProvider;
    public SettingsFactories preferencesFactory;
    public ViewFactories preferencesReaderFactory;
    public SettingsFactories preferencesWriterFactory;
    public DialogFactories preferencesCleanerFactory;
    public Provider settingsStoreProvider;
    public Provider<CacheCleaner> cacheCleanerProvider;
    public Provider databaseProvider;
    public DataFactories accountsTable;
    public LocaleFactories assetsTable;
    public LocaleFactories quotesTable;
    public LocaleFactories ordersTable;
    public DataFactories positionsTable;
    public DataFactories dealsTable;
    public ContextFactories candlesTable;
    public DataFactories favoritesTable;
    public ContextFactories alertsTable;
    public ContextFactories newsTable;
    public LocaleFactories signalsTable;
    public ContextFactories historyTable;
    public DataFactories settingsTable;
    public ContextFactories notificationsTable;
    /**
     * Holds the fourteen-entry table set, read only by databaseManagerProvider.
     */
    public ProviderSet databaseTables;
    public Provider databaseManagerProvider;
    public Provider preferencesWriterProvider;
    public Provider fileStorageProvider;
    public Provider fileCacheProvider;
    public Provider databaseAccessorProvider;
    /**
     * Read by webSocketManagerProvider, repositoryStateFactory and every repository factory.
     */
    public Provider storageManagerProvider;
    public Provider appVersionProvider;
    public AccountFactories userStateFactory;
    public StateHolderFactories sessionStateFactory;
    public Provider appDataObserverProvider;
    public Provider connectivityProvider;
    public TrackerFactories connectivityFactory;
    public LoggingFactories loggingFactory;
    public LoggerFactories preferencesLoggerFactory;
    public NetworkFactories preferencesSyncFactory;
    public Provider uiThreadProvider;
    public Provider webSocketManagerProvider;
    public Provider accountModeStoreProvider;
    public Provider appDataSyncProvider;
    public Provider appContextObserverProvider;
    /**
     * Declared as a provider of an Android Context and built from the appContextFactory module.
     */
    public Provider<android.content.Context> contextProvider;
    public HandlerFactories authSessionFactory;
    public BindingFactories socketBindingFactory;
    public Provider contextDataProvider;
    public Provider notificationSinkProvider;
    public StateHolderFactories repositoryStateFactory;
    public RepositoryFactories accountsRepository;
    public RepositoryFactories assetsRepository;
    public CachedRepositoryFactories quotesRepository;
    public RepositoryFactories ordersRepository;
    public Provider positionsRepositoryProvider;
    public ServiceFactories dealsRepository;
    public CachedRepositoryFactories candlesRepository;
    public Provider favoritesRepositoryProvider;
    public Provider alertsRepositoryProvider;
    public Provider newsRepositoryProvider;
    public ServiceFactories signalsRepository;
    public Provider historyRepositoryProvider;
    public RepositoryFactories settingsRepository;
    public CachedRepositoryFactories notificationsRepository;
    public Provider launchTrackerProvider;
    public Provider installTrackerProvider;
    public Provider logWriterProvider;
    public Provider logFileProvider;
    public Provider logStorageProvider;
    public Provider deviceIdProvider;
    public Provider pushTokenProvider;
    public Provider dispatcherFactoryProvider;
    public Provider serializerConfigProvider;
    public Provider sessionRestorerProvider;
    public Provider buildInfoProvider;
    public Provider endpointResolverProvider;
    /**
     * Shared by the primary, secondary and fallback request executors.
     */
    public StateHolderFactories requestFactory;
    public Provider accountModeRepositoryProvider;
    public AnalyticsFactories primaryRequestExecutor;
    public RequestFactories secondaryRequestExecutor;
    public LifecycleFactories fallbackRequestExecutor;
    public Provider requestQueueProvider;
    public Provider responseCacheProvider;
    public DialogFactories appContextReader;
    public Provider requestIdProvider;
    public Provider appContextHolderProvider;
    public Provider<DeeplinkManager> eventsProvider;
    public Provider<Object> inflaterProvider;
    public Provider<Events> eventsSource;
    public Provider<OurAnalyticsReporterImpl> ourReporterProvider;
    public Provider<TraderImpl> traderProvider;
    public Provider<Object> analyticsProvider;
    public Provider<Notifier> notifierSource;
    public Provider<SharedState> sharedStateProvider;
    public Provider<PendingTaskHelper> pendingTaskProvider;
    public Provider<LanguageUseCaseApi> languageProvider;
    public Provider<LastSessionStartTimeMillisUseCase> lastSessionProvider;
    public Provider serviceContextProvider;
    public Provider<CheckDepositMadeUseCase> depositSourceProvider;
    public Provider<SubscribeForDepositUseCase> depositNotifierProvider;
    public Provider<GetUserUseCase> depositFactory;
    public Object firstTradingPointProvider;
    public Object secondTradingPointProvider;
    public Object thirdTradingPointProvider;
    public Object fourthTradingPointProvider;
    public Object fifthTradingPointProvider;
    public Object sixthTradingPointProvider;
    public Object seventhTradingPointProvider;
    public Object eighthTradingPointProvider;
    public Object ninthTradingPointProvider;
    public Object tenthTradingPointProvider;
    public Object eleventhTradingPointProvider;
    public Object twelfthTradingPointProvider;
    public Object thirteenthTradingPointProvider;
    public Object fourteenthTradingPointProvider;
    public Object balanceSourceProvider;
    public Object tradingSettings;
    public Object formatter;
    public Object quotesProvider;
    public Object navigatorProvider;
    public Object accountFactory;
    public Object tradeRepositoryProvider;
    public Object balanceRepositoryProvider;
    public Object stringResources;
    public Object preferences;
    public Provider routerProvider;
    public Provider imageLoaderProvider;
    public Provider themeManagerProvider;
    public Provider clockProvider;
    public Provider permissionsProvider;
    public Provider hapticsProvider;
    public Provider soundPlayerProvider;
    public Provider localizerProvider;
    public Provider keyboardProvider;
    public Provider<Tracker> trackerProvider;
    public Provider toasterProvider;
}
