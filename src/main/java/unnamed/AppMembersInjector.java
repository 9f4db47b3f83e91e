/*
 * Builds this screen component's dependency graph. injectMembers takes providers from the app-wide
 * singletonGraph and from retainedGraph, plus its three parameters, and composes them into factory
 * objects stored on this component's fields. Each step reads earlier results back from fields or
 * locals, so the method is one ordered chain: small leaf providers come first, then hubs such as
 * the home controller, library repository, sync coordinator and app catalog, then the factories
 * that consume those hubs. Shared providers are wrapped with ScopedProviders.cached before being
 * stored; the rest are kept as bare factory objects and passed along by reference.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import com.base.feature.analytics.reporters.ReporterBase;

/**
 * Holds the providers and factories for one screen scope. Each DependencyProvider-typed field
 * declared below is assigned a ScopedProviders.cached result in injectMembers, and each
 * factory-typed field is assigned a bare factory instance.
 */
public final class AppMembersInjector extends ScreenComponentBase implements InjectorComponent {
    /**
     * These fields are public, mutable and have no initializers, so each stays null until
     * injectMembers assigns it. Anything that reads them before that call gets null.
     */
    public QuadFactory notificationFactory;
    public QuintFactory reportingFactory;
    public DependencyProvider<AppInfoReader> appInfoReaderProvider;
    public SextetFactory purchaseFactory;
    public DependencyProvider<FolderScanner> folderScannerProvider;
    public DependencyProvider<ReviewPrompt> reviewPromptProvider;
    public QuintetFactory reviewFactory;
    public LinkedFactory connectivityFactory;
    /**
     * Assigned from the same local that the playlist factory receives, then read back for
     * mediaActionsFactory. Both consumers therefore hold the one cached wrapper created at the
     * libraryIndex step.
     */
    public DependencyProvider<LibraryIndex> libraryIndexProvider;
    public DependencyProvider<SyncCoordinator> syncCoordinatorProvider;
    public DependencyProvider<ReportScheduler> reportSchedulerProvider;
    /**
     * Read back three times after assignment: for the library repository, for mediaActionsFactory
     * and for the worker factory. Its assignment must stay ahead of all three reads.
     */
    public DependencyProvider<SortOrderStore> sortOrderStoreProvider;
    public PairFactory imageFactory;
    public SeptetFactory accountFactory;
    public DependencyProvider<FilterState> filterStateProvider;
    public TernaryFactory preferenceFactory;
    public TernaryFactory eventFactory;
    public BinaryFactory shortcutFactory;
    public FourWayFactory themeFactory;
    /**
     * Assigned early and read back into the home controller's argument list. Moving the assignment
     * below that read would pass null instead.
     */
    public DependencyProvider<ClockTicker> clockTickerProvider;
    public DependencyProvider<WorkScheduler> workSchedulerProvider;
    public SyncCoordinatorFactory syncFactory;
    public DependencyProvider<StorageStats> storageStatsProvider;
    public DependencyProvider<LicenseState> licenseStateProvider;
    public AnalyticsTrackerFactory analyticsFactory;
    public FiveWayFactory lifecycleFactory;
    public DependencyProvider<LocaleFormatter> localeFormatterProvider;
    public DependencyProvider<InstalledAppsReader> installedAppsReaderProvider;
    public DependencyProvider<ExportService> exportServiceProvider;
    public QuadFactory localeFactory;
    public DependencyProvider<ViewModeStore> viewModeStoreProvider;
    public OctetFactory libraryFactory;
    public BinaryFactory adFactory;
    public TripleFactory eventStreamFactory;
    public DependencyProvider<SessionTracker> sessionTrackerProvider;
    /**
     * Built from the application module, runtime, app lifecycle and the shared SystemTimeSource
     * instance. The lifecycle factory then consumes it through a local.
     */
    public DependencyProvider<ForegroundTracker> foregroundTrackerProvider;

    // Wires this part of the screen-scoped providers; most are cached so each is built once.
    public final void injectMembers(StateBundle stateBundle, LifecycleHolder lifecycleHolder, ScopeHolder scopeHolder) {
        // Reads the app-wide graph once into a local, and every singleton member access below goes
        // through it. coreRuntimeProvider alone is read twenty-three times. Nothing in this method
        // reassigns singleton members, so each numbered local such as coreRuntime1 or
        // coreRuntime17 is an alias of the same provider, not a distinct instance.
        SingletonGraph singleton = this.singletonGraph;
        DependencyProvider<CoreRuntime> coreRuntime = singleton.coreRuntimeProvider;
        ApplicationModule appModule = singleton.applicationModule;
        DependencyProvider<SessionStore> sessionStore = singleton.sessionStoreProvider;
        DependencyProvider<NetworkMonitor> networkMonitor = singleton.networkMonitorProvider;
        DependencyProvider<TimeKeeper> timeKeeper = singleton.timeKeeperProvider;
        // Session analytics combines runtime, application module, session store, network monitor
        // and time keeper. It is stored in a field because the home controller step reads it back
        // from there, which requires this assignment to come first.
        this.sessionAnalyticsProvider = ScopedProviders.cached(new FiveWayFactory(coreRuntime,
                appModule, sessionStore, networkMonitor, timeKeeper, 12));
        DependencyProvider<CoreRuntime> coreRuntime1 = singleton.coreRuntimeProvider;
        DependencyProvider<TimeKeeper> timeKeeper1 = singleton.timeKeeperProvider;
        clockTickerProvider = ScopedProviders.cached(new TickerFactory(coreRuntime1,
                timeKeeper1, 11));
        DependencyProvider<TimeKeeper> timeKeeper2 = singleton.timeKeeperProvider;
        DependencyProvider<CoreRuntime> coreRuntime2 = singleton.coreRuntimeProvider;
        DependencyProvider<ScopeHandle> scopeHandle = this.scopeHandleProvider;
        SystemTimeSource timeInstance;
        // One SystemTimeSource singleton ends up in two locals. timeInstance feeds the session
        // tracker on the next line, and timeSource is reused much later by the license state and
        // the foreground tracker, so all three share one instance.
        SystemTimeSource timeSource = timeInstance = SystemTimeSource.Holder.INSTANCE;
        sessionTrackerProvider = ScopedProviders.cached(new QuadFactory(timeKeeper2,
                coreRuntime2, scopeHandle, timeInstance, 10));
        DependencyProvider<CoreRuntime> coreRuntime3 = singleton.coreRuntimeProvider;
        DependencyProvider<SettingsStore> settingsStore = singleton.settingsStoreProvider;
        TripleFactory preferences = singleton.preferencesFactory;
        // The settings reader pairs the singleton settings store with the singleton's
        // preferencesFactory. Its field is read back when the home controller is wired.
        this.settingsReaderProvider = ScopedProviders.cached(new TripleFactory(coreRuntime3,
                settingsStore, preferences, 16));
        // stateBundle, the first parameter, enters the graph here and again at the stateHandle
        // step. The chained assignment puts one cached wrapper in both the field and the local, so
        // the device factory below receives exactly the stored instance.
        DependencyProvider savedState = this.savedStateProvider = ScopedProviders.cached(new SavedStateFactory(stateBundle,
                1));
        ApplicationModule appModule1 = singleton.applicationModule;
        RetainedGraph retained = this.retainedGraph;
        DependencyProvider<NavigationState> navigationState = retained.navigationStateProvider;
        DependencyProvider<DeviceInfo> deviceInfo = singleton.deviceInfoProvider;
        DependencyProvider<CoreRuntime> coreRuntime4 = singleton.coreRuntimeProvider;
        // deviceFactory stays uncached and is handed straight into the reporting factory on the
        // next step. coreRuntime4 is reused by both of them and by the report scheduler; that is
        // harmless because it aliases the single singleton provider.
        QuintFactory device = this.deviceFactory = new QuintFactory(appModule1, savedState, navigationState, deviceInfo,
                coreRuntime4, 0);
        DependencyProvider<ReporterBase> reporter = singleton.reporterProvider;
        DependencyProvider<FeatureFlags> featureFlags = singleton.featureFlagsProvider;
        DependencyProvider<ConsentStore> consentStore = singleton.consentStoreProvider;
        QuintFactory reporting = reportingFactory = new QuintFactory(coreRuntime4,
                reporter, device, featureFlags, consentStore, 1);
        DependencyProvider<SettingsStore> settingsStore1 = singleton.settingsStoreProvider;
        DependencyProvider<ScopeHandle> scopeHandle1 = this.scopeHandleProvider;
        // scopeHolder, the third parameter, is consumed here and again by the home controller. The
        // scheduler takes the uncached reporting factory built just above as an argument, so that
        // construction must stay ahead of this line.
        reportSchedulerProvider = ScopedProviders.cached(new ReportSchedulerFactory(scopeHolder,
                coreRuntime4, reporter, settingsStore1, scopeHandle1, reporting, featureFlags));
        DependencyProvider<LocaleSource> localeSource = singleton.localeSourceProvider;
        this.localeInfoProvider = ScopedProviders.cached(new SingleDependencyFactory(localeSource, 27));
        TripleFactory preferences1 = singleton.preferencesFactory;
        // The derived preferences reader is kept in a local as well as the field because the home
        // controller takes it directly, as the twelfth of its thirteen arguments.
        DependencyProvider preferencesReader = preferencesReaderProvider = ScopedProviders.cached(new DerivedFactory(preferences1,
                5));
        // These four state providers are read here without being assigned anywhere in this method,
        // so they must already hold their values when injectMembers runs. A null read here is
        // passed into HomeControllerFactory unchanged.
        DependencyProvider<PlaybackState> playbackState = this.playbackStateProvider;
        DependencyProvider<QueueState> queueState = this.queueStateProvider;
        DependencyProvider<VolumeState> volumeState = this.volumeStateProvider;
        DependencyProvider<EqualizerState> equalizerState = equalizerStateProvider;
        DependencyProvider<SessionAnalytics> sessionAnalytics = this.sessionAnalyticsProvider;
        DependencyProvider<ClockTicker> clockTicker = clockTickerProvider;
        DependencyProvider<SessionTracker> sessionTracker = sessionTrackerProvider;
        DependencyProvider<SettingsReader> settingsReader = this.settingsReaderProvider;
        DependencyProvider<ReportScheduler> reportScheduler = reportSchedulerProvider;
        DependencyProvider<LocaleInfo> localeInfo = this.localeInfoProvider;
        DependencyProvider<ScopeHandle> scopeHandle2 = this.scopeHandleProvider;
        // HomeControllerFactory's arguments are positional. Seven of them are providers created
        // earlier in this method: session analytics, clock ticker, session tracker, settings
        // reader, report scheduler, locale info and preferences reader. Moving any of those steps
        // below this line would hand it a null read from a still-empty field.
        this.homeControllerProvider = ScopedProviders.cached(new HomeControllerFactory(scopeHolder, playbackState,
                queueState, volumeState, equalizerState, sessionAnalytics, clockTicker, sessionTracker,
                settingsReader, reportScheduler, localeInfo, preferencesReader, scopeHandle2));
        // Wraps a shared Holder.INSTANCE factory rather than a new object, so the id generator
        // needs no inputs. The result is read back from its field for the analytics tracker.
        this.idGeneratorProvider = ScopedProviders.cached(IdGeneratorFactory.Holder.INSTANCE);
        DependencyProvider<CoreRuntime> coreRuntime5 = singleton.coreRuntimeProvider;
        DependencyProvider<ErrorHandler> errorHandler = singleton.errorHandlerProvider;
        // The error mapper combines runtime and the singleton error handler. Like the id
        // generator, it is read back from its field two steps later.
        this.errorMapperProvider = ScopedProviders.cached(new BinaryFactory(coreRuntime5,
                errorHandler, 11));
        DependencyProvider<ReporterBase> reporter1 = singleton.reporterProvider;
        TrioFactory analyticsEvents = this.analyticsEventFactory;
        // analyticsEventFactory is read from a field that this method never assigns. The same
        // field is read again for the review flow, the network stack, the catalog factory and the
        // review factory, so it must be set before injectMembers is called.
        DependencyProvider analyticsReporter = analyticsReporterProvider = ScopedProviders.cached(new PairFactory(reporter1,
                analyticsEvents, 27));
        DependencyProvider<CoreRuntime> coreRuntime6 = singleton.coreRuntimeProvider;
        DependencyProvider<ReporterBase> reporter2 = singleton.reporterProvider;
        DependencyProvider<ToastPresenter> toastPresenter = this.toastPresenterProvider;
        DependencyProvider<ScreenTracker> screenTracker = screenTrackerProvider;
        TrackingFactory tracking = trackingFactory;
        DependencyProvider<HomeController> homeController = this.homeControllerProvider;
        DependencyProvider<IdGenerator> idGenerator = this.idGeneratorProvider;
        DependencyProvider<ErrorMapper> errorMapper = this.errorMapperProvider;
        DependencyProvider<TrackingFlags> trackingFlags = trackingFlagsProvider;
        // The analytics tracker factory consumes the home controller, id generator, error mapper
        // and analytics reporter built above, plus several component fields not set here. It is
        // stored bare, and no later step in this method reads analyticsFactory.
        analyticsFactory = new AnalyticsTrackerFactory(coreRuntime6, reporter2, toastPresenter,
                screenTracker, tracking, homeController, idGenerator, errorMapper, analyticsReporter, trackingFlags, 1);
        LinkedFactory storage = singleton.storageFactory;
        // Forwards the singleton's storageFactory without caching. Nothing later in this method
        // reads storageSourceFactory.
        storageSourceFactory = new ForwardingFactory(storage, 19);
        DependencyProvider<ScreenContext> screenContext = screenContextProvider;
        ScreenArguments arguments = this.screenArguments;
        // screenArguments is a plain object, not a provider, so it is passed directly. The same
        // happens everywhere screen context and arguments are paired below.
        this.argumentReaderProvider = ScopedProviders.cached(new BinaryFactory(screenContext,
                arguments, 10));
        DefaultLocaleFormat defaultLocaleFormat = DefaultLocaleFormat.Holder.INSTANCE;
        SourceFactory formatter = formatterFactory;
        NumberFormatFactory numberFormat = NumberFormatFactory.Holder.INSTANCE;
        // The locale formatter joins two Holder.INSTANCE singletons with the formatterFactory
        // field. The chained assignment keeps the cached wrapper in a local for the preference
        // factory on the following lines.
        DependencyProvider localeFormatter = localeFormatterProvider = ScopedProviders.cached(new TrioFactory(defaultLocaleFormat,
                formatter, numberFormat, 10));
        DependencyProvider<ArgumentReader> argumentReader = this.argumentReaderProvider;
        DependencyProvider<NumberFormatter> numberFormatter = this.numberFormatterProvider;
        // numberFormatterProvider is read without being set in this method, so the preference
        // factory relies on it being populated beforehand.
        preferenceFactory = new TernaryFactory(argumentReader, numberFormatter, localeFormatter, 3);
        QuartetFactory cache = singleton.cacheFactory;
        // Wraps the singleton's cacheFactory in an uncached ModuleFactory; the result is not
        // consumed again here.
        this.cacheSourceFactory = new ModuleFactory(cache, 21);
        DependencyProvider<ScreenScope> screenScope = screenScopeProvider;
        // The task runner derives from screenScopeProvider alone. Its field is read back
        // immediately for the runner factory, so it must be assigned first.
        this.taskRunnerProvider = ScopedProviders.cached(new DelegateFactory(screenScope,
                15));
        DependencyProvider<ScreenContext> screenContext1 = screenContextProvider;
        ScreenArguments arguments1 = this.screenArguments;
        // The folder scanner pairs screen context and arguments. The chained assignment keeps the
        // cached wrapper in a local that the runner factory takes as its third argument.
        DependencyProvider folderScanner = folderScannerProvider = ScopedProviders.cached(new PairFactory(screenContext1,
                arguments1, 3));
        DependencyProvider<CoreRuntime> coreRuntime7 = singleton.coreRuntimeProvider;
        DependencyProvider<ScopedTaskRunner> taskRunner = this.taskRunnerProvider;
        DependencyProvider<FeatureFlags> featureFlags1 = singleton.featureFlagsProvider;
        // The runner factory combines runtime, the task runner, the folder scanner and feature
        // flags. It is stored uncached on this component.
        this.runnerFactory = new FourWayFactory(coreRuntime7, taskRunner, folderScanner,
                featureFlags1, 5);
        DependencyProvider<ScreenContext> screenContext2 = screenContextProvider;
        ScreenArguments arguments2 = this.screenArguments;
        DependencyProvider<ScreenState> screenState = this.screenStateProvider;
        DependencyProvider<ScreenScope> screenScope1 = screenScopeProvider;
        DependencyProvider<ReporterBase> reporter3 = singleton.reporterProvider;
        // Display settings combine screen context, arguments, screen state, screen scope and
        // reporter. The field is read back by both the library factory and the display state
        // factory.
        this.displaySettingsProvider = ScopedProviders.cached(new QuintFactory(screenContext2,
                arguments2, screenState, screenScope1, reporter3, 6));
        // These store providers take no inputs: each wraps a shared Holder.INSTANCE factory in
        // ScopedProviders.cached. viewModeStore and filterState are later read back from their
        // fields by the library, view-mode, home and display factories.
        viewModeStoreProvider = ScopedProviders.cached(ViewModeStoreFactory.Holder.INSTANCE);
        filterStateProvider = ScopedProviders.cached(FilterStateFactory.Holder.INSTANCE);
        // This is the second use of stateBundle. It must precede the library loader step, which
        // takes this local as its sixth argument.
        DependencyProvider stateHandle = stateHandleProvider = ScopedProviders.cached(new StateHandleFactory(stateBundle,
                1));
        ApplicationModule appModule2 = singleton.applicationModule;
        DependencyProvider<CoreRuntime> coreRuntime8 = singleton.coreRuntimeProvider;
        DependencyProvider<AccountRepository> accountRepository = singleton.accountRepositoryProvider;
        DependencyProvider<PurchaseRepository> purchaseRepository = singleton.purchaseRepositoryProvider;
        DependencyProvider<PermissionGate> permissionGate = singleton.permissionGateProvider;
        DependencyProvider<NotificationHelper> notificationHelper = singleton.notificationHelperProvider;
        DependencyProvider<UserPreferences> userPreferences = singleton.userPreferencesProvider;
        // The library loader takes eight inputs, including the state handle built just above. Its
        // field is read back as an input to the library repository.
        this.libraryLoaderProvider = ScopedProviders.cached(new OctetFactory(appModule2,
                coreRuntime8, accountRepository, purchaseRepository, permissionGate, stateHandle, notificationHelper, userPreferences, 5));
        sortOrderStoreProvider = ScopedProviders.cached(SortOrderStoreFactory.Holder.INSTANCE);
        DependencyProvider<ScreenContext> screenContext3 = screenContextProvider;
        ScreenArguments arguments3 = this.screenArguments;
        DependencyProvider<ScreenState> screenState1 = this.screenStateProvider;
        DependencyProvider<ScreenScope> screenScope2 = screenScopeProvider;
        // The sort controller is built from screen context, arguments, screen state and screen
        // scope. Like the library loader, it is read back from its field for the library
        // repository.
        this.sortControllerProvider = ScopedProviders.cached(new FourWayFactory(screenContext3,
                arguments3, screenState1, screenScope2, 10));
        DependencyProvider<FileStore> fileStore = singleton.fileStoreProvider;
        DependencyProvider fileWatcher;
        // The file watcher is stored in both field and local. The local goes into the media
        // session factory, and the field is read again for the display state factory and the
        // shortcut list factory.
        this.fileWatcherProvider = fileWatcher = ScopedProviders.cached(new WrappedFactory(fileStore, 3));
        DependencyProvider<CoreRuntime> coreRuntime9;
        // From here to the media session, singleton providers are pulled into pairs of typed and
        // raw locals that point to the same object. Arguments filled from the raw locals get no
        // generic type checking, so MediaSessionFactory's long argument list is matched only by
        // position.
        DependencyProvider coreRuntimeRaw = coreRuntime9 = singleton.coreRuntimeProvider;
        DependencyProvider<ReporterBase> reporter4;
        DependencyProvider reporterRaw = reporter4 = singleton.reporterProvider;
        DependencyProvider<ThumbnailLoader> thumbnailLoader;
        DependencyProvider thumbnailLoaderRaw = thumbnailLoader = singleton.thumbnailLoaderProvider;
        DependencyProvider<ConfigRepository> configRepository;
        DependencyProvider configRepositoryRaw = configRepository = singleton.configRepositoryProvider;
        DependencyProvider<AppEventStream> eventStream = singleton.eventStreamProvider;
        DependencyProvider<UserPreferences> userPreferences1;
        DependencyProvider userPreferencesRaw = userPreferences1 = singleton.userPreferencesProvider;
        DependencyProvider<ClockFormatter> clockFormatter = singleton.clockFormatterProvider;
        SingleDependencyFactory taskSource = singleton.taskSourceFactory;
        SourceFactory logger = singleton.loggerFactory;
        SingleDependencyFactory scheduler;
        SingleDependencyFactory schedulerSource = scheduler = singleton.schedulerFactory;
        DependencyProvider<LicenseVerifier> licenseVerifier = singleton.licenseVerifierProvider;
        DependencyProvider<DownloadQueue> downloadQueue;
        DependencyProvider downloadQueueRaw = downloadQueue = singleton.downloadQueueProvider;
        DependencyProvider<MediaLibrary> mediaLibrary;
        DependencyProvider mediaLibraryRaw = mediaLibrary = singleton.mediaLibraryProvider;
        DependencyProvider<LocaleSource> localeSource1;
        DependencyProvider localeSourceRaw = localeSource1 = singleton.localeSourceProvider;
        BinaryFactory media;
        BinaryFactory mediaSource = media = singleton.mediaFactory;
        ApplicationModule appModule3 = singleton.applicationModule;
        // The media session factory takes seventeen providers plus a trailing integer. It is
        // wrapped in an uncached WrappedFactory, and that wrapper goes only into the library
        // repository.
        MediaSessionFactory mediaSession = new MediaSessionFactory(coreRuntimeRaw, reporterRaw, thumbnailLoader, configRepositoryRaw, eventStream, userPreferencesRaw,
                clockFormatter, taskSource, logger, schedulerSource, licenseVerifier, downloadQueue, fileWatcher, mediaLibraryRaw, localeSourceRaw, mediaSource,
                appModule3, 1);
        WrappedFactory wrappedMediaSession = new WrappedFactory(mediaSession, 8);
        SubscriptionState subscriptionState;
        // subscriptionState is a plain object held by the singleton graph, not a provider. This
        // one reference is passed to the download entry factory and to the library repository.
        SubscriptionState subscriptionStateRef = subscriptionState = singleton.subscriptionState;
        SessionTimeout sessionTimeout = SessionTimeout.Holder.INSTANCE;
        // This download entry factory is never stored in a field. It exists only as an input to
        // the library repository, next to the wrapped media session.
        QuintFactory downloadEntry = new QuintFactory(subscriptionStateRef, eventStream, downloadQueueRaw, licenseVerifier, sessionTimeout, 2);
        DependencyProvider<ThemeManager> themeManager = singleton.themeManagerProvider;
        DependencyProvider<RetainedScope> retainedScope = retained.retainedScopeProvider;
        // The themed images factory is the one input to the repository that draws on the retained
        // graph, through its retainedScopeProvider.
        TripleFactory themedImages = new TripleFactory(thumbnailLoaderRaw, themeManager, retainedScope, 0);
        DependencyProvider<AccountRepository> accountRepository1 = singleton.accountRepositoryProvider;
        DependencyProvider<PurchaseRepository> purchaseRepository1 = singleton.purchaseRepositoryProvider;
        DependencyProvider<LibraryLoader> libraryLoader = this.libraryLoaderProvider;
        DependencyProvider<SortOrderStore> sortOrderStore = sortOrderStoreProvider;
        DependencyProvider<SortController> sortController = this.sortControllerProvider;
        QuintetFactory work = singleton.workFactory;
        TrioFactory database = singleton.databaseFactory;
        DependencyProvider<AudioFocus> audioFocus = singleton.audioFocusProvider;
        DependencyProvider<ArtworkCache> artworkCache = artworkCacheProvider;
        DependencyProvider<PlaybackController> playbackController = singleton.playbackControllerProvider;
        DependencyProvider<TimeKeeper> timeKeeper3 = singleton.timeKeeperProvider;
        DependencyProvider<AdPlacementLoader> adPlacementLoader = singleton.adPlacementLoaderProvider;
        // The library repository is the largest hub here, with twenty-six positional arguments and
        // no trailing integer. Ten of them are the same providers already given to the media
        // session factory, including runtime, reporter, config repository, event stream, user
        // preferences, scheduler, license verifier and media library. Its field is read back by
        // six later steps.
        DependencyProvider libraryRepository = this.libraryRepositoryProvider = ScopedProviders.cached(new LibraryRepositoryFactory(coreRuntime9,
                localeSource1, accountRepository1, purchaseRepository1, libraryLoader, sortOrderStore, sortController, reporter4, wrappedMediaSession,
                downloadEntry, work, database, themedImages, subscriptionState, configRepository, eventStream, userPreferences1, scheduler, licenseVerifier,
                mediaLibrary, audioFocus, artworkCache, playbackController, timeKeeper3, adPlacementLoader, media));
        DependencyProvider<CoreRuntime> coreRuntime10 = singleton.coreRuntimeProvider;
        DependencyProvider<DisplaySettings> displaySettings = this.displaySettingsProvider;
        DependencyProvider<ViewModeStore> viewModeStore = viewModeStoreProvider;
        DependencyProvider<FilterState> filterState = filterStateProvider;
        LibraryDefaults libraryDefaults = LibraryDefaults.Holder.INSTANCE;
        DependencyProvider<AppEventStream> eventStream1 = singleton.eventStreamProvider;
        DependencyProvider<UserPreferences> userPreferences2 = singleton.userPreferencesProvider;
        // The library factory takes the repository last, after display settings, the stores,
        // defaults, event stream and preferences. It is stored uncached.
        libraryFactory = new OctetFactory(coreRuntime10, displaySettings, viewModeStore,
                filterState, libraryDefaults, eventStream1, userPreferences2, libraryRepository, 9);
        RefreshPolicy refreshPolicy = RefreshPolicy.Holder.INSTANCE;
        // The refresh factory pairs runtime with the RefreshPolicy singleton and is not read again
        // in this method.
        refreshFactory = new LinkedFactory(coreRuntime10, refreshPolicy, 14);
        DependencyProvider<AccountRepository> accountRepository2 = singleton.accountRepositoryProvider;
        DependencyProvider<ConfigRepository> configRepository1 = singleton.configRepositoryProvider;
        // The account summary joins the account and config repositories. Its field is read back
        // for the home screen factory.
        this.accountSummaryProvider = ScopedProviders.cached(new SummaryFactory(accountRepository2,
                configRepository1, 4));
        DependencyProvider<CoreRuntime> coreRuntime11 = singleton.coreRuntimeProvider;
        DependencyProvider<ViewModeStore> viewModeStore1 = viewModeStoreProvider;
        DependencyProvider<LibraryRepository> libraryRepository1 = this.libraryRepositoryProvider;
        // The view-mode factory reads the repository field assigned above. It is consumed uncached
        // by the home screen factory through its field.
        this.viewModeFactory = new TripleFactory(coreRuntime11, viewModeStore1, libraryRepository1, 3);
        // The clock source wraps a Holder.INSTANCE factory. Its local feeds the rating tracker
        // here, and its field is read again for the auth factory and the app catalog.
        DependencyProvider clockSource = clockSourceProvider = ScopedProviders.cached(ClockSourceFactory.Holder.INSTANCE);
        DependencyProvider<ScreenState> screenState2 = this.screenStateProvider;
        DependencyProvider<ScreenContext> screenContext4 = screenContextProvider;
        ScreenArguments arguments4 = this.screenArguments;
        // The rating tracker is read back into a local for the review flow, and that same local is
        // reused later by the display state factory.
        this.ratingTrackerProvider = ScopedProviders.cached(new QuadFactory(screenState2,
                screenContext4, arguments4, clockSource, 7));
        DependencyProvider<ReporterBase> reporter5 = singleton.reporterProvider;
        // The review prompt depends only on the reporter. It feeds the review flow through the
        // local and the review factory through the field.
        DependencyProvider reviewPrompt = reviewPromptProvider = ScopedProviders.cached(new SourceFactory(reporter5,
                5));
        DependencyProvider<AdPlacementLoader> adPlacementLoader1 = singleton.adPlacementLoaderProvider;
        DependencyProvider<RemoteSettings> remoteSettings = singleton.remoteSettingsProvider;
        ReviewPolicy reviewPolicy = ReviewPolicy.Holder.INSTANCE;
        TrioFactory analyticsEvents1 = this.analyticsEventFactory;
        DependencyProvider<ReferrerSource> referrerSource = singleton.referrerSourceProvider;
        DependencyProvider<RatingTracker> ratingTracker = this.ratingTrackerProvider;
        DependencyProvider<CrashReporter> crashReporter = singleton.crashReporterProvider;
        // The review flow is never stored on the component. It exists only as the tenth argument
        // of the home screen factory.
        ReviewFlowFactory reviewFlow = new ReviewFlowFactory(adPlacementLoader1, remoteSettings, reviewPolicy, analyticsEvents1,
                referrerSource, ratingTracker, reviewPrompt, crashReporter, 6);
        DependencyProvider<CoreRuntime> coreRuntime12 = singleton.coreRuntimeProvider;
        DependencyProvider<ConnectivityState> connectivityState = singleton.connectivityStateProvider;
        DependencyProvider<PremiumState> premiumState = premiumStateProvider;
        DependencyProvider<AccountSummary> accountSummary = this.accountSummaryProvider;
        DependencyProvider<LibraryRepository> libraryRepository2 = this.libraryRepositoryProvider;
        DependencyProvider<ViewModeStore> viewModeStore2 = viewModeStoreProvider;
        DependencyProvider<FilterState> filterState1 = filterStateProvider;
        DependencyProvider<PromoBanner> promoBanner = promoBannerProvider;
        TripleFactory viewMode = this.viewModeFactory;
        DependencyProvider<ErrorHandler> errorHandler1 = singleton.errorHandlerProvider;
        // The home screen factory gathers connectivity, premium state, account summary,
        // repository, view-mode and filter stores, promo banner, the view-mode factory, the review
        // flow and the error handler. premiumStateProvider and promoBannerProvider are read but
        // not assigned in this method.
        homeFactory = new HomeScreenFactory(coreRuntime12, connectivityState, premiumState, accountSummary,
                libraryRepository2, viewModeStore2, filterState1, promoBanner, viewMode, reviewFlow, errorHandler1, 0);
        ApplicationModule appModule4 = singleton.applicationModule;
        // This runtime and application-module factory is nested inside another factory to form
        // onboardingFactory. Neither level is cached.
        PairFactory onboardingSource = new PairFactory(coreRuntime12, appModule4, 18);
        onboardingFactory = new SingleDependencyFactory(onboardingSource, 0);
        DependencyProvider<ReporterBase> reporter6 = singleton.reporterProvider;
        DependencyProvider<DisplaySettings> displaySettings1 = this.displaySettingsProvider;
        DependencyProvider<AppEventStream> eventStream2 = singleton.eventStreamProvider;
        DependencyProvider<FileWatcher> fileWatcher1 = this.fileWatcherProvider;
        // The display state factory reuses locals from the home screen step, namely the
        // repository, runtime, view-mode and filter stores and rating tracker, so it receives the
        // identical provider objects.
        displayFactory = new DisplayStateFactory(libraryRepository2, coreRuntime12, reporter6,
                displaySettings1, viewModeStore2, filterState1, ratingTracker, eventStream2, fileWatcher1, 1);
        DependencyProvider<ScreenContext> screenContext5 = screenContextProvider;
        ScreenArguments arguments5 = this.screenArguments;
        DependencyProvider<ScreenScope> screenScope3 = screenScopeProvider;
        DependencyProvider<ScreenState> screenState3 = this.screenStateProvider;
        // The export service reuses reporter6 from the display step. Its field is read back for
        // mediaActionsFactory.
        exportServiceProvider = ScopedProviders.cached(new FiveWayFactory(screenContext5,
                arguments5, reporter6, screenScope3, screenState3, 4));
        DependencyProvider<CoreRuntime> coreRuntime13 = singleton.coreRuntimeProvider;
        DependencyProvider<UserPreferences> userPreferences3 = singleton.userPreferencesProvider;
        DependencyProvider<ClockFormatter> clockFormatter1 = singleton.clockFormatterProvider;
        // The selection tracker is read back twice: by mediaActionsFactory and by the purchase
        // factory.
        this.selectionTrackerProvider = ScopedProviders.cached(new TernaryFactory(coreRuntime13,
                userPreferences3, clockFormatter1, 10));
        DependencyProvider<LibraryRepository> libraryRepository3 = this.libraryRepositoryProvider;
        DependencyProvider<PlaylistStore> playlistStore = retained.playlistStoreProvider;
        DependencyProvider<HistoryStore> historyStore = retained.historyStoreProvider;
        // The library index joins the repository with the retained playlist and history stores.
        // The local feeds the playlist and image factories directly, and the field is set on the
        // next line.
        DependencyProvider libraryIndex = ScopedProviders.cached(new TrioFactory(libraryRepository3,
                playlistStore, historyStore, 8));
        libraryIndexProvider = libraryIndex;
        DependencyProvider<LibraryRepository> libraryRepository4 = this.libraryRepositoryProvider;
        DependencyProvider<FavoritesStore> favoritesStore = retained.favoritesStoreProvider;
        PlaylistDefaults playlistDefaults = PlaylistDefaults.Holder.INSTANCE;
        DependencyProvider<ErrorHandler> errorHandler2 = singleton.errorHandlerProvider;
        // The playlist factory takes the repository, the shared library index, retained favorites,
        // the PlaylistDefaults singleton and the error handler. Later it is read back from its
        // field as an input to mediaActionsFactory.
        this.playlistFactory = new QuintFactory(libraryRepository4, libraryIndex, favoritesStore,
                playlistDefaults, errorHandler2, 7);
        DependencyProvider<CoreRuntime> coreRuntime14 = singleton.coreRuntimeProvider;
        SubscriptionState subscriptionState1 = singleton.subscriptionState;
        DependencyProvider<AppEventStream> eventStream3 = singleton.eventStreamProvider;
        DependencyProvider<LicenseVerifier> licenseVerifier1 = singleton.licenseVerifierProvider;
        DependencyProvider<DownloadQueue> downloadQueue1 = singleton.downloadQueueProvider;
        // The download factory is built from the same kinds of input as the earlier download
        // entry: runtime, subscription state, event stream, license verifier and queue. It is a
        // separate uncached instance, used by mediaActionsFactory.
        this.downloadFactory = new QuintetFactory(coreRuntime14, subscriptionState1, eventStream3, licenseVerifier1,
                downloadQueue1, 5);
        // The image and connectivity factories both start from libraryRepository4. Each is stored
        // on a field that mediaActionsFactory reads back a few lines later.
        imageFactory = new PairFactory(libraryRepository4, libraryIndex, 19);
        DependencyProvider<AccountRepository> accountRepository3 = singleton.accountRepositoryProvider;
        connectivityFactory = new LinkedFactory(libraryRepository4, accountRepository3, 17);
        DependencyProvider<UserPreferences> userPreferences4 = singleton.userPreferencesProvider;
        this.mediaQueryFactory = new QuartetFactory(libraryRepository4, coreRuntime14, eventStream3,
                userPreferences4, 8);
        // The event factory and the event stream factory both take the event stream and user
        // preferences. They differ in their first input, the repository versus runtime, and both
        // are read back for mediaActionsFactory.
        eventFactory = new TernaryFactory(libraryRepository4, eventStream3, userPreferences4, 8);
        eventStreamFactory = new TripleFactory(coreRuntime14, eventStream3, userPreferences4, 4);
        DependencyProvider<FileStore> fileStore1 = singleton.fileStoreProvider;
        DependencyProvider storageStats;
        // Storage stats wrap the singleton file store. The local is the last argument to
        // mediaActionsFactory, and the field is read again by the shortcut list factory.
        storageStatsProvider = storageStats = ScopedProviders.cached(new DelegateFactory(fileStore1, 25));
        DependencyProvider<SortOrderStore> sortOrderStore1 = sortOrderStoreProvider;
        DependencyProvider<ExportService> exportService = exportServiceProvider;
        DependencyProvider<LibraryRepository> libraryRepository5 = this.libraryRepositoryProvider;
        DependencyProvider<CoreRuntime> coreRuntime15 = singleton.coreRuntimeProvider;
        DependencyProvider<LocaleSource> localeSource2 = singleton.localeSourceProvider;
        DependencyProvider<ReporterBase> reporter7 = singleton.reporterProvider;
        DependencyProvider<SearchHistory> searchHistory = retained.searchHistoryProvider;
        DependencyProvider<ShareHelper> shareHelper = shareHelperProvider;
        DependencyProvider<ThumbnailLoader> thumbnailLoader1;
        // thumbnailLoader1 and thumbnailLoaderRaw1 are the same provider. mediaActionsFactory
        // receives it twice, as its ninth and tenth arguments.
        DependencyProvider thumbnailLoaderRaw1 = thumbnailLoader1 = singleton.thumbnailLoaderProvider;
        DependencyProvider<SelectionTracker> selectionTracker = this.selectionTrackerProvider;
        DependencyProvider<PlaylistStore> playlistStore1 = retained.playlistStoreProvider;
        DependencyProvider<HistoryStore> historyStore1 = retained.historyStoreProvider;
        DependencyProvider<FavoritesStore> favoritesStore1 = retained.favoritesStoreProvider;
        DependencyProvider<SelectionState> selectionState = retained.selectionStateProvider;
        DependencyProvider<LibraryIndex> libraryIndex1 = libraryIndexProvider;
        QuintFactory playlist = this.playlistFactory;
        QuintetFactory download = this.downloadFactory;
        PairFactory images = imageFactory;
        LinkedFactory connectivity = connectivityFactory;
        QuartetFactory mediaQuery = this.mediaQueryFactory;
        TernaryFactory events = eventFactory;
        TripleFactory eventStreamSource = eventStreamFactory;
        DependencyProvider<ErrorHandler> errorHandler3 = singleton.errorHandlerProvider;
        DependencyProvider<ClockFormatter> clockFormatter2 = singleton.clockFormatterProvider;
        // mediaActionsFactory is the widest consumer, with twenty-six arguments. It depends on
        // most of the library section above: the repository, index, playlist, download, image,
        // connectivity, media query and event factories, plus stores from the retained graph.
        // Every one of them must be constructed before this line.
        mediaActionsFactory = new MediaActionsFactory(sortOrderStore1, exportService, libraryRepository5, coreRuntime15,
                localeSource2, reporter7, searchHistory, shareHelper, thumbnailLoader1, thumbnailLoaderRaw1, selectionTracker, playlistStore1, historyStore1, favoritesStore1,
                selectionState, libraryIndex1, playlist, download, images, connectivity,
                mediaQuery, events, eventStreamSource, errorHandler3, clockFormatter2, storageStats);
        DependencyProvider<ScreenContext> screenContext6 = screenContextProvider;
        ScreenArguments arguments6 = this.screenArguments;
        DependencyProvider<ScreenState> screenState4 = this.screenStateProvider;
        // The sync coordinator is cached once and its local is reused by the sync factory and the
        // worker factory, so both share this wrapper.
        DependencyProvider syncCoordinator = ScopedProviders.cached(new TrioFactory(screenContext6,
                arguments6, screenState4, 9));
        syncCoordinatorProvider = syncCoordinator;
        DependencyProvider<CoreRuntime> coreRuntime16 = singleton.coreRuntimeProvider;
        SubscriptionState subscriptionState2 = singleton.subscriptionState;
        DependencyProvider<AppEventStream> eventStream4 = singleton.eventStreamProvider;
        // One subscription-events factory instance is shared by the sync work factory and the work
        // request factory.
        TripleFactory subscriptionEvents = new TripleFactory(coreRuntime16, subscriptionState2, eventStream4, 5);
        QuintetFactory work1 = singleton.workFactory;
        SingleDependencyFactory taskSource1 = singleton.taskSourceFactory;
        SourceFactory logger1 = singleton.loggerFactory;
        FiveWayFactory syncWork = new FiveWayFactory(work1, subscriptionEvents, eventStream4, taskSource1, logger1,
                6);
        DependencyProvider<LocaleSource> localeSource3 = singleton.localeSourceProvider;
        DependencyProvider<AccountRepository> accountRepository4 = singleton.accountRepositoryProvider;
        DependencyProvider<PermissionRequester> permissionRequester = this.permissionRequesterProvider;
        WrappedFactory permissions = this.permissionFactory;
        DependencyProvider<ReporterBase> reporter8 = singleton.reporterProvider;
        WorkPolicy workPolicy = WorkPolicy.Holder.INSTANCE;
        SingleDependencyFactory scheduler1 = singleton.schedulerFactory;
        DependencyProvider<ErrorHandler> errorHandler4 = singleton.errorHandlerProvider;
        DependencyProvider<ErrorHandler> errorHandler5;
        DependencyProvider<ReporterBase> reporter9;
        WrappedFactory permissions1;
        // permissions1, reporter9 and errorHandler5 are declared without values and are first
        // assigned inside this argument list. Java evaluates arguments left to right and counts
        // these as definite assignments, so the later work steps can read them.
        syncFactory = new SyncCoordinatorFactory(syncCoordinator, localeSource3, coreRuntime16, accountRepository4,
                permissionRequester, permissions1 = permissions, reporter9 = reporter8, syncWork, eventStream4,
                taskSource1, logger1, scheduler1, errorHandler5 = errorHandler4);
        DependencyProvider<LicenseVerifier> licenseVerifier2 = singleton.licenseVerifierProvider;
        DependencyProvider<DownloadQueue> downloadQueue2 = singleton.downloadQueueProvider;
        DependencyProvider<AppEventStream> eventStream5;
        // eventStream5 is assigned inside this argument list, just before its later use by the
        // worker factory. reporter9 carries the reporter from the sync step.
        WorkRequestFactory workRequest = new WorkRequestFactory(reporter9, coreRuntime16,
                workPolicy, subscriptionEvents, eventStream5 = eventStream4, licenseVerifier2, downloadQueue2, 1);
        DependencyProvider<SortOrderStore> sortOrderStore2 = sortOrderStoreProvider;
        DependencyProvider<WorkConstraints> workConstraints = this.workConstraintsProvider;
        // The worker factory shares the sync coordinator, locale source, runtime, permissions and
        // subscription state with the sync factory, and adds the sort store, the work constraints
        // field and the work request.
        this.workerFactory = new WorkRunnerFactory(syncCoordinator, localeSource3, coreRuntime16, reporter9, sortOrderStore2,
                permissions1, workConstraints, workRequest, subscriptionState2, eventStream5, licenseVerifier2, downloadQueue2);
        DependencyProvider<ScreenContext> screenContext7 = screenContextProvider;
        ScreenArguments arguments7 = this.screenArguments;
        DependencyProvider<ScreenState> screenState5 = this.screenStateProvider;
        // The work scheduler is cached from reporter, screen context, arguments, screen state and
        // errorHandler5. Its local becomes the first argument of the account factory.
        DependencyProvider workScheduler = workSchedulerProvider = ScopedProviders.cached(new QuintetFactory(reporter9,
                screenContext7, arguments7, screenState5, errorHandler5, 3));
        DependencyProvider<AccountRepository> accountRepository5 = singleton.accountRepositoryProvider;
        DependencyProvider<ConnectivityState> connectivityState1 = singleton.connectivityStateProvider;
        DependencyProvider<ConfigRepository> configRepository2 = singleton.configRepositoryProvider;
        SingleDependencyFactory scheduler2 = singleton.schedulerFactory;
        DependencyProvider<MediaLibrary> mediaLibrary1 = singleton.mediaLibraryProvider;
        DependencyProvider<ErrorHandler> errorHandler6;
        DependencyProvider errorHandlerRaw = errorHandler6 = singleton.errorHandlerProvider;
        // The account factory takes the cached work scheduler plus six singleton providers.
        // errorHandler6 is the same object as errorHandlerRaw, which the license state reuses.
        accountFactory = new SeptetFactory(workScheduler, accountRepository5, connectivityState1, configRepository2,
                scheduler2, mediaLibrary1, errorHandler6, 0);
        DependencyProvider<ScreenContext> screenContext8 = screenContextProvider;
        DependencyProvider<ScreenState> screenState6 = this.screenStateProvider;
        // The purchase source and the notification source are both built from screenContext8 and
        // screenState6. Neither is stored on a field; each is nested in one consumer.
        PairFactory purchaseSource = new PairFactory(screenContext8, screenState6, 21);
        DependencyProvider<ReporterBase> reporter10 = singleton.reporterProvider;
        WrappedFactory permissions2 = this.permissionFactory;
        DependencyProvider<PermissionRequester> permissionRequester1 = this.permissionRequesterProvider;
        DependencyProvider<SelectionTracker> selectionTracker1 = this.selectionTrackerProvider;
        DependencyProvider<ClockFormatter> clockFormatter3 = singleton.clockFormatterProvider;
        purchaseFactory = new SextetFactory(reporter10, purchaseSource, permissions2,
                permissionRequester1, selectionTracker1, clockFormatter3, 4);
        BinaryFactory notificationSource = new BinaryFactory(screenContext8, screenState6, 19);
        DependencyProvider<ThumbnailLoader> thumbnailLoader2 = singleton.thumbnailLoaderProvider;
        DependencyProvider<StringResources> stringResources = singleton.stringResourcesProvider;
        notificationFactory = new QuadFactory(thumbnailLoader2, stringResources, notificationSource, reporter10, 8);
        ScreenArguments arguments8 = this.screenArguments;
        // License state reuses errorHandlerRaw from the account step and the timeSource singleton
        // from the start of the method. Its field is read back for the theme factory.
        licenseStateProvider = ScopedProviders.cached(new QuadFactory(screenContext8,
                arguments8, errorHandlerRaw, timeSource, 4));
        DependencyProvider<Context> context = contextProvider;
        // lifecycleHolder, the second parameter, is used only here, together with the Android
        // Context provider read from contextProvider.
        DependencyProvider lifecycle = this.lifecycleProvider = ScopedProviders.cached(new LifecycleSourceFactory(lifecycleHolder,
                context, 0));
        DependencyProvider<LicenseState> licenseState = licenseStateProvider;
        DependencyProvider<ReporterBase> reporter11 = singleton.reporterProvider;
        DependencyProvider<DialogController> dialogController = retained.dialogControllerProvider;
        // The theme factory combines license state, the cached lifecycle source, the reporter and
        // the retained dialog controller.
        themeFactory = new FourWayFactory(licenseState, lifecycle, reporter11, dialogController, 8);
        DependencyProvider<ScreenScope> screenScope4 = screenScopeProvider;
        DependencyProvider<CoreRuntime> coreRuntime17 = singleton.coreRuntimeProvider;
        DependencyProvider<LocaleSource> localeSource4 = singleton.localeSourceProvider;
        DependencyProvider<PromoBanner> promoBanner1 = promoBannerProvider;
        DependencyProvider<StringResources> stringResources1 = singleton.stringResourcesProvider;
        TrioFactory analyticsEvents2 = this.analyticsEventFactory;
        DependencyProvider<ErrorHandler> errorHandler7 = singleton.errorHandlerProvider;
        DependencyProvider<SessionStore> sessionStore1 = singleton.sessionStoreProvider;
        DependencyProvider<AppEventStream> eventStream6 = singleton.eventStreamProvider;
        NetworkStackFactory network;
        // The network stack factory takes ten providers, including promoBannerProvider and
        // analyticsEventFactory, which must be set before this method runs. It is stored through
        // the network local.
        network = new NetworkStackFactory(screenScope4, coreRuntime17, localeSource4, reporter11, promoBanner1,
                stringResources1, analyticsEvents2, errorHandler7, sessionStore1, eventStream6, 1);
        networkFactory = network;
        SourceFactory localeSourceFactoryRef = this.localeSourceFactory;
        // The locale display factory reads the localeSourceFactory field, which this method never
        // assigns.
        localeDisplayFactory = new PairFactory(coreRuntime17, localeSourceFactoryRef, 1);
        DependencyProvider<BackendClient> backendClient = singleton.backendClientProvider;
        TripleFactory preferences2 = singleton.preferencesFactory;
        // The backend source is nested inside apiFactory, and localeSource4 is passed to both
        // layers.
        FourWayFactory backendSource = new FourWayFactory(backendClient, localeSource4, preferences2, coreRuntime17, 4);
        apiFactory = new BinaryFactory(backendSource, localeSource4, 7);
        DependencyProvider<TokenStore> tokenStore = singleton.tokenStoreProvider;
        DependencyProvider<PayloadParser> payloadParser = singleton.payloadParserProvider;
        // tokenStore is shared: the token factory uses it here and the auth factory uses it again
        // below.
        tokenFactory = new TrioFactory(coreRuntime17, tokenStore, payloadParser,
                13);
        DependencyProvider<ScreenContext> screenContext9 = screenContextProvider;
        ScreenArguments arguments9 = this.screenArguments;
        DependencyProvider<ScreenState> screenState7 = this.screenStateProvider;
        // One uncached requestSource instance is shared by the request, auth and endpoint
        // factories, so all three wrap the same object.
        TripleFactory requestSource = new TripleFactory(screenContext9, arguments9, screenState7, 15);
        DependencyProvider<UserAgent> userAgent = singleton.userAgentProvider;
        DependencyProvider<RequestQueue> requestQueue = requestQueueProvider;
        FiveWayFactory request;
        request = new FiveWayFactory(requestSource, coreRuntime17, userAgent, reporter11, requestQueue, 8);
        requestFactory = request;
        DependencyProvider<AuthInterceptor> authInterceptor = singleton.authInterceptorProvider;
        DependencyProvider<CookieJarStore> cookieStore = singleton.cookieStoreProvider;
        DependencyProvider<ClockSource> clockSource1 = clockSourceProvider;
        authFactory = new FiveWayFactory(requestSource, authInterceptor, cookieStore,
                tokenStore, clockSource1, 9);
        DependencyProvider<EndpointResolver> endpointResolver = singleton.endpointResolverProvider;
        endpointFactory = new FiveWayFactory(coreRuntime17, endpointResolver, payloadParser, requestSource, reporter11, 10);
        DependencyProvider<PackageManager> packageManager = this.packageManagerProvider;
        ApplicationModule appModule5 = singleton.applicationModule;
        DependencyProvider<PackageFilter> packageFilter = packageFilterProvider;
        // The app info reader takes eight inputs, among them the Android PackageManager provider
        // and packageFilterProvider. Its chained local feeds the app catalog directly.
        DependencyProvider appInfoReader = appInfoReaderProvider = ScopedProviders.cached(new OctetFactory(packageManager,
                appModule5, coreRuntime17, arguments9, screenContext9, reporter11,
                errorHandler7, packageFilter, 7));
        DependencyProvider<ScreenContext> screenContext10 = screenContextProvider;
        ScreenArguments arguments10 = this.screenArguments;
        DependencyProvider<ScreenScope> screenScope5 = screenScopeProvider;
        DependencyProvider<ReporterBase> reporter12 = singleton.reporterProvider;
        DependencyProvider<CoreRuntime> coreRuntime18 = singleton.coreRuntimeProvider;
        DependencyProvider<PremiumState> premiumState1 = premiumStateProvider;
        DependencyProvider<LocaleSource> localeSource5 = singleton.localeSourceProvider;
        DependencyProvider<ClockSource> clockSource2 = clockSourceProvider;
        // The app catalog depends on the app info reader, clock source, premium state and locale
        // source. Its local feeds the catalog and shortcut factories, and its field is read for
        // the lifecycle and review factories.
        DependencyProvider appCatalog = ScopedProviders.cached(new AppCatalogFactory(screenContext10,
                arguments10, screenScope5, appInfoReader, reporter12, coreRuntime18, premiumState1, localeSource5,
                clockSource2, 0));
        this.appCatalogProvider = appCatalog;
        DependencyProvider<CoreRuntime> coreRuntime19 = singleton.coreRuntimeProvider;
        TrioFactory analyticsEvents3 = this.analyticsEventFactory;
        // The catalog factory and the shortcut factory both combine the cached app catalog with
        // analyticsEvents3, an alias of the analyticsEventFactory field.
        catalogFactory = new TrioFactory(coreRuntime19, appCatalog, analyticsEvents3,
                4);
        shortcutFactory = new BinaryFactory(appCatalog, analyticsEvents3, 8);
        ApplicationModule appModule6 = singleton.applicationModule;
        DependencyProvider<AppLifecycle> appLifecycle = singleton.appLifecycleProvider;
        // The foreground tracker uses timeSource, the same SystemTimeSource instance as the
        // session tracker and license state. Its local then feeds the lifecycle factory.
        DependencyProvider foregroundTracker = foregroundTrackerProvider = ScopedProviders.cached(new QuartetFactory(appModule6,
                coreRuntime19, appLifecycle, timeSource, 1));
        DependencyProvider<CoreRuntime> coreRuntime20 = singleton.coreRuntimeProvider;
        DependencyProvider<AppCatalog> appCatalog1 = this.appCatalogProvider;
        DependencyProvider<ReporterBase> reporter13 = singleton.reporterProvider;
        DependencyProvider<FeatureFlags> featureFlags2 = singleton.featureFlagsProvider;
        // The lifecycle factory reads appCatalogProvider back from its field. That field was
        // assigned from the same local passed to the catalog factory, so both hold one wrapper.
        lifecycleFactory = new FiveWayFactory(coreRuntime20, appCatalog1, reporter13,
                foregroundTracker, featureFlags2, 1);
        TrioFactory analyticsEvents4 = this.analyticsEventFactory;
        DependencyProvider<ReferrerSource> referrerSource1 = singleton.referrerSourceProvider;
        DependencyProvider<ReviewPrompt> reviewPrompt1 = reviewPromptProvider;
        DependencyProvider<CrashReporter> crashReporter1 = singleton.crashReporterProvider;
        // The review factory reuses the review prompt, referrer source and crash reporter from the
        // review flow, but starts from the app catalog instead of the ad loader and remote
        // settings.
        reviewFactory = new QuintetFactory(appCatalog1, analyticsEvents4, referrerSource1, reviewPrompt1,
                crashReporter1, 1);
        DependencyProvider<PackageManager> packageManager1 = this.packageManagerProvider;
        ApplicationModule appModule7 = singleton.applicationModule;
        ScreenArguments arguments11 = this.screenArguments;
        DependencyProvider<ScreenContext> screenContext11 = screenContextProvider;
        DependencyProvider<ErrorHandler> errorHandler8 = singleton.errorHandlerProvider;
        DependencyProvider<PackageFilter> packageFilter1 = packageFilterProvider;
        // The installed-apps reader takes the same kinds of inputs, in the same order, as the app
        // info reader above, with a different trailing integer. It is wrapped in its own cached
        // call, so it is a separate provider.
        DependencyProvider installedAppsReader = installedAppsReaderProvider = ScopedProviders.cached(new OctetFactory(packageManager1,
                appModule7, coreRuntime20, arguments11, screenContext11, reporter13,
                errorHandler8, packageFilter1, 6));
        DependencyProvider<ReporterBase> reporter14 = singleton.reporterProvider;
        // The installed-apps reporter pairs that reader with the reporter. Its field is read back
        // for the apps factory.
        this.installedAppsReporterProvider = ScopedProviders.cached(new PairFactory(installedAppsReader, reporter14,
                11));
        DependencyProvider<CoreRuntime> coreRuntime21 = singleton.coreRuntimeProvider;
        DependencyProvider<LocaleSource> localeSource6 = singleton.localeSourceProvider;
        DependencyProvider<ReporterBase> reporter15 = singleton.reporterProvider;
        DependencyProvider<TimeKeeper> timeKeeper4 = singleton.timeKeeperProvider;
        // localeFactory is assigned to its field and then read straight back into a local, so the
        // apps factory gets the same instance.
        localeFactory = new QuadFactory(coreRuntime21, localeSource6, reporter15, timeKeeper4, 5);
        // The uninstall tracker is cached over a Holder.INSTANCE factory and then wrapped again in
        // an uncached DelegateFactory for the apps factory.
        DependencyProvider uninstallTracker = uninstallTrackerProvider = ScopedProviders.cached(UninstallTrackerFactory.Holder.INSTANCE);
        DelegateFactory uninstallSource = new DelegateFactory(uninstallTracker, 24);
        DependencyProvider<CoreRuntime> coreRuntime22 = singleton.coreRuntimeProvider;
        DependencyProvider<InstalledAppsReporter> installedAppsReporter = this.installedAppsReporterProvider;
        QuadFactory locale = localeFactory;
        AppsDefaults appsDefaults = AppsDefaults.Holder.INSTANCE;
        DependencyProvider<ReporterBase> reporter16 = singleton.reporterProvider;
        DependencyProvider<FeatureFlags> featureFlags3 = singleton.featureFlagsProvider;
        // The apps factory combines the installed-apps reporter, the locale factory, the uninstall
        // source, the AppsDefaults singleton, the reporter and feature flags.
        appsFactory = new SeptetFactory(coreRuntime22, installedAppsReporter, locale,
                uninstallSource, appsDefaults, reporter16, featureFlags3, 3);
        DependencyProvider<ScreenContext> screenContext12 = screenContextProvider;
        ScreenArguments arguments12 = this.screenArguments;
        // Shortcut state pairs screen context with arguments. The chained local feeds the shortcut
        // list factory below.
        DependencyProvider shortcutState = shortcutStateProvider = ScopedProviders.cached(new BinaryFactory(screenContext12,
                arguments12, 14));
        DependencyProvider<BackendClient> backendClient1 = singleton.backendClientProvider;
        DependencyProvider<ShortcutRegistry> shortcutRegistry = singleton.shortcutRegistryProvider;
        DependencyProvider<FileWatcher> fileWatcher2 = this.fileWatcherProvider;
        DependencyProvider<StorageStats> storageStats1 = storageStatsProvider;
        DependencyProvider<NotificationHelper> notificationHelper1 = singleton.notificationHelperProvider;
        // The shortcut list factory reads fileWatcherProvider and storageStatsProvider back from
        // fields assigned much earlier, so those steps must stay ahead of this line.
        this.shortcutListFactory = new SextetFactory(backendClient1, shortcutRegistry, shortcutState,
                fileWatcher2, storageStats1, notificationHelper1, 2);
        DependencyProvider<ScreenContext> screenContext13 = screenContextProvider;
        ScreenArguments arguments13 = this.screenArguments;
        // The last step needs only screen context and arguments, so its only ordering requirement
        // is that those two fields are set.
        adFactory = new BinaryFactory(screenContext13, arguments13, 13);
    }
}
