/*
 * Made only of public mutable fields: most are DependencyProvider handles, and the rest are
 * concrete factory objects, an ApplicationModule and a SubscriptionState. The class assigns none
 * of them, so each stays null until the code that builds the graph sets it. Any reader must
 * therefore run after that setup.
 */
package unnamed;

import com.base.feature.analytics.reporters.ReporterBase;

/**
 * The app-wide graph AppMembersInjector's screen graph reads its shared providers from.
 */
public class SingletonGraph {
    public DependencyProvider<AccountRepository> accountRepositoryProvider;
    public DependencyProvider<AdPlacementLoader> adPlacementLoaderProvider;
    public DependencyProvider<AppLifecycle> appLifecycleProvider;
    /**
     * Held as the module itself rather than behind a DependencyProvider.
     */
    public ApplicationModule applicationModule;
    public DependencyProvider<AudioFocus> audioFocusProvider;
    public DependencyProvider<AuthInterceptor> authInterceptorProvider;
    public DependencyProvider<BackendClient> backendClientProvider;
    /**
     * Typed as a concrete factory class, not a DependencyProvider, and the other factory-typed
     * fields follow the same pattern.
     */
    public QuartetFactory cacheFactory;
    public DependencyProvider<ClockFormatter> clockFormatterProvider;
    public DependencyProvider<ConfigRepository> configRepositoryProvider;
    public DependencyProvider<ConnectivityState> connectivityStateProvider;
    public DependencyProvider<ConsentStore> consentStoreProvider;
    public DependencyProvider<CookieJarStore> cookieStoreProvider;
    public DependencyProvider<CoreRuntime> coreRuntimeProvider;
    public DependencyProvider<CrashReporter> crashReporterProvider;
    public TrioFactory databaseFactory;
    public DependencyProvider<DeviceInfo> deviceInfoProvider;
    public DependencyProvider<DownloadQueue> downloadQueueProvider;
    public DependencyProvider<EndpointResolver> endpointResolverProvider;
    public DependencyProvider<ErrorHandler> errorHandlerProvider;
    public DependencyProvider<AppEventStream> eventStreamProvider;
    public DependencyProvider<FeatureFlags> featureFlagsProvider;
    public DependencyProvider<FileStore> fileStoreProvider;
    public DependencyProvider<LicenseVerifier> licenseVerifierProvider;
    public DependencyProvider<LocaleSource> localeSourceProvider;
    /**
     * A SourceFactory, which hands its dependencies to the NumberedFactory constructor.
     */
    public SourceFactory loggerFactory;
    public BinaryFactory mediaFactory;
    public DependencyProvider<MediaLibrary> mediaLibraryProvider;
    public DependencyProvider<NetworkMonitor> networkMonitorProvider;
    public DependencyProvider<NotificationHelper> notificationHelperProvider;
    public DependencyProvider<PayloadParser> payloadParserProvider;
    public DependencyProvider<PermissionGate> permissionGateProvider;
    public DependencyProvider<PlaybackController> playbackControllerProvider;
    public TripleFactory preferencesFactory;
    public DependencyProvider<PurchaseRepository> purchaseRepositoryProvider;
    public DependencyProvider<ReferrerSource> referrerSourceProvider;
    public DependencyProvider<RemoteSettings> remoteSettingsProvider;
    /**
     * The only provider whose type, ReporterBase, comes from the analytics feature package.
     */
    public DependencyProvider<ReporterBase> reporterProvider;
    /**
     * Shares the SingleDependencyFactory type with taskSourceFactory, so only the field name tells
     * them apart.
     */
    public SingleDependencyFactory schedulerFactory;
    /**
     * SharedComponent holds SessionStore through a Provider, while this graph uses a
     * DependencyProvider.
     */
    public DependencyProvider<SessionStore> sessionStoreProvider;
    public DependencyProvider<SettingsStore> settingsStoreProvider;
    /**
     * ShortcutRegistry declares no methods, so this provider's value offers nothing beyond its
     * type.
     */
    public DependencyProvider<ShortcutRegistry> shortcutRegistryProvider;
    public LinkedFactory storageFactory;
    public DependencyProvider<StringResources> stringResourcesProvider;
    /**
     * The one field typed as a bare state value rather than as a provider or factory.
     */
    public SubscriptionState subscriptionState;
    public SingleDependencyFactory taskSourceFactory;
    public DependencyProvider<ThemeManager> themeManagerProvider;
    public DependencyProvider<ThumbnailLoader> thumbnailLoaderProvider;
    public DependencyProvider<TimeKeeper> timeKeeperProvider;
    /**
     * Provides the same TokenStore type that SharedComponent holds directly as a field.
     */
    public DependencyProvider<TokenStore> tokenStoreProvider;
    public DependencyProvider<UserAgent> userAgentProvider;
    public DependencyProvider<UserPreferences> userPreferencesProvider;
    public QuintetFactory workFactory;
}
