package unnamed;

import com.api.core.ActivityStateProvider;
import com.base.feature.analytics.reporters.ReporterBase;

/**
 * Every field is public and mutable. Apart from self and sessionHolderProvider, each one stays
 * null until something assigns it, so reading a field before it is wired yields null.
 */
public final class WebSocketServiceComponent {
  /**
   * Final and always points at this same instance, so code holding self and code holding the
   * component see the same fields.
   */
  public final WebSocketServiceComponent self = this;
  /**
   * The only field set at construction, by its initializer. Every component wraps the same static
   * INSTANCE, so anything it holds is shared between components.
   */
  public Provider<SessionHolder> sessionHolderProvider = CachingProvider.wrap(SessionHolderFactory.InstanceHolder.INSTANCE);
  public Provider<ServiceListener> serviceListenerProvider;
  public ConnectionState connectionState;
  public Provider<DataStoreWrapper<PreferenceStore>> dataStoreProvider;
  public Provider<GsonHolder> gsonProvider;
  public Provider<ActivityHolder> activityHolderProvider;
  public Provider<BotNotificationManager> botNotificationManagerProvider;
  public Provider<ChatNotifier> chatNotifierProvider;
  public Provider<AppData> appDataProvider;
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
  /**
   * cache1 through cache7 share one type and differ only by number. A swapped assignment still
   * compiles, so match each one by position.
   */
  public Cache cache1;
  public Provider<ChatUniqueKeyPreference> chatUniqueKeyPreferenceProvider;
  public Provider<ChatInitializer> chatInitializerProvider;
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
  /**
   * These five notifiers share one type and differ only by their ordinal names. Swapping them
   * compiles without error.
   */
  public Notifier primaryNotifier;
  public Provider<ProfileUpdater> profileUpdaterProvider;
  public StorageHolder storageHolder;
  public Executor uiExecutor;
  public Notifier secondaryNotifier;
  public Cache cache3;
  public Notifier tertiaryNotifier;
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
  public Provider<ReconnectPolicy> reconnectPolicyProvider;
  public Provider<Heartbeat> heartbeatProvider;
  public Provider<WalletRepository> walletRepositoryProvider;
  public Provider<UserSource> userSourceProvider;
  public Provider<SessionStore> sessionStoreProvider;
  public Provider<AccountRegistry> accountRegistryProvider;
  /**
   * Same type as frameParser, so the compiler cannot catch it if the two are assigned the wrong
   * way round.
   */
  public FrameParser responseFrameParser;
  public Provider<ActivationHandler> accountActivatorProvider;
  public Provider<UserState> userStateProvider;
  public Provider<CoreApi> coreApiProvider;
  public Provider<UserRepositoryImpl> userRepositoryImplProvider;
  public Reconnector reconnector;
  public Provider<SessionMonitor> sessionMonitorProvider;
  public Provider<ActivityStateProvider> activityStateProvider;
  public Provider<JitsuAnalyticsReporter> jitsuAnalyticsReporterProvider;
  public Provider<InitializeExecutorUseCaseImpl> initializeExecutorUseCaseProvider;
  /**
   * A second ChatSettings field, separate from chatSettings. Setting one never changes the other.
   */
  public ChatSettings chatSettingsOverride;
  public Provider<WebSocketRequestExecutorImpl> webSocketRequestExecutorProvider;
  public Provider<AuthorizationDataSourceImpl> authorizationDataSourceProvider;
  public Provider<UrlProvider> urlProvider;
  public Provider<ServiceUrls> serviceUrlsProvider;
  public Provider<LanguageSource> languageSourceProvider;
  public Provider<RealConnectionExecutor> realConnectionExecutorProvider;
  public SessionKeys sessionKeys;
  public Provider<FirebaseIdProvider> firebaseIdProvider;
}
