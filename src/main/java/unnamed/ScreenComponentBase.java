/*
 * Gathers the providers, factories, parent graph references and screen arguments of a screen-level
 * graph as public mutable fields. The fields are listed alphabetically by name. The class is
 * abstract and assigns none of the fields itself, so each one stays null until outside code sets
 * it, and anyone who reads a field first gets null. component() wraps this instance in a new
 * ChildComponent, so a subclass must have its fields in place before a child graph uses them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The rest of AppMembersInjector's screen graph: the parent graphs and the providers and factories
 * its injectMembers reads or sets besides the fields AppMembersInjector declares. Nothing builds
 * this graph at the app's start (the app's graph is CoreComponent / MainActivityComponentImpl).
 */
public abstract class ScreenComponentBase {
    /**
     * Every field is public and non-final, so any code can replace it at any time. Reading a field
     * before it is assigned yields null.
     */
    public DependencyProvider<AccountSummary> accountSummaryProvider;
    /**
     * The factory fields use several distinct factory types. For example, analyticsEventFactory,
     * catalogFactory and tokenFactory share TrioFactory, and authFactory, endpointFactory and
     * requestFactory share FiveWayFactory.
     */
    public TrioFactory analyticsEventFactory;
    /**
     * This field is a raw DependencyProvider, so the compiler checks no type argument for what it
     * gives. The same holds for lifecycleProvider, preferencesReaderProvider, savedStateProvider,
     * shortcutStateProvider, stateHandleProvider and uninstallTrackerProvider.
     */
    public DependencyProvider analyticsReporterProvider;
    public BinaryFactory apiFactory;
    public DependencyProvider<AppCatalog> appCatalogProvider;
    public SeptetFactory appsFactory;
    public DependencyProvider<ArgumentReader> argumentReaderProvider;
    public DependencyProvider<ArtworkCache> artworkCacheProvider;
    public FiveWayFactory authFactory;
    public ModuleFactory cacheSourceFactory;
    public TrioFactory catalogFactory;
    public DependencyProvider<ClockSource> clockSourceProvider;
    public DependencyProvider<Context> contextProvider;
    public QuintFactory deviceFactory;
    public DisplayStateFactory displayFactory;
    public DependencyProvider<DisplaySettings> displaySettingsProvider;
    public QuintetFactory downloadFactory;
    public FiveWayFactory endpointFactory;
    public DependencyProvider<EqualizerState> equalizerStateProvider;
    public DependencyProvider<ErrorMapper> errorMapperProvider;
    public DependencyProvider<FileWatcher> fileWatcherProvider;
    public SourceFactory formatterFactory;
    public DependencyProvider<HomeController> homeControllerProvider;
    public HomeScreenFactory homeFactory;
    public DependencyProvider<IdGenerator> idGeneratorProvider;
    public DependencyProvider<InstalledAppsReporter> installedAppsReporterProvider;
    public DependencyProvider<LibraryLoader> libraryLoaderProvider;
    public DependencyProvider<LibraryRepository> libraryRepositoryProvider;
    public DependencyProvider lifecycleProvider;
    public PairFactory localeDisplayFactory;
    public DependencyProvider<LocaleInfo> localeInfoProvider;
    public SourceFactory localeSourceFactory;
    public MediaActionsFactory mediaActionsFactory;
    public QuartetFactory mediaQueryFactory;
    public NetworkStackFactory networkFactory;
    public DependencyProvider<NumberFormatter> numberFormatterProvider;
    public SingleDependencyFactory onboardingFactory;
    public DependencyProvider<PackageFilter> packageFilterProvider;
    public DependencyProvider<PackageManager> packageManagerProvider;
    public WrappedFactory permissionFactory;
    public DependencyProvider<PermissionRequester> permissionRequesterProvider;
    public DependencyProvider<PlaybackState> playbackStateProvider;
    public QuintFactory playlistFactory;
    public DependencyProvider preferencesReaderProvider;
    public DependencyProvider<PremiumState> premiumStateProvider;
    public DependencyProvider<PromoBanner> promoBannerProvider;
    public DependencyProvider<QueueState> queueStateProvider;
    public DependencyProvider<RatingTracker> ratingTrackerProvider;
    public LinkedFactory refreshFactory;
    public FiveWayFactory requestFactory;
    public DependencyProvider<RequestQueue> requestQueueProvider;
    /**
     * A graph reference held directly rather than through a DependencyProvider, so readers get
     * whatever instance the field holds when they read it.
     */
    public RetainedGraph retainedGraph;
    public FourWayFactory runnerFactory;
    public DependencyProvider savedStateProvider;
    public DependencyProvider<ScopeHandle> scopeHandleProvider;
    /**
     * A plain value, not a provider, so it gives the same instance until someone reassigns the
     * field.
     */
    public ScreenArguments screenArguments;
    public DependencyProvider<ScreenContext> screenContextProvider;
    public DependencyProvider<ScreenScope> screenScopeProvider;
    public DependencyProvider<ScreenState> screenStateProvider;
    public DependencyProvider<ScreenTracker> screenTrackerProvider;
    public DependencyProvider<SelectionTracker> selectionTrackerProvider;
    public DependencyProvider<SessionAnalytics> sessionAnalyticsProvider;
    public DependencyProvider<SettingsReader> settingsReaderProvider;
    public DependencyProvider<ShareHelper> shareHelperProvider;
    public SextetFactory shortcutListFactory;
    public DependencyProvider shortcutStateProvider;
    /**
     * Like retainedGraph, this graph is held directly and not wrapped in a provider.
     */
    public SingletonGraph singletonGraph;
    public DependencyProvider<SortController> sortControllerProvider;
    public DependencyProvider stateHandleProvider;
    public ForwardingFactory storageSourceFactory;
    public DependencyProvider<ScopedTaskRunner> taskRunnerProvider;
    public DependencyProvider<ToastPresenter> toastPresenterProvider;
    public TrioFactory tokenFactory;
    public TrackingFactory trackingFactory;
    public DependencyProvider<TrackingFlags> trackingFlagsProvider;
    public DependencyProvider uninstallTrackerProvider;
    public TripleFactory viewModeFactory;
    public DependencyProvider<VolumeState> volumeStateProvider;
    public DependencyProvider<WorkConstraints> workConstraintsProvider;
    public WorkRunnerFactory workerFactory;

    /** A child graph over this one. */
    public ChildComponent component() {
        // Each call builds a new ChildComponent on this instance; the class caches none of them.
        return new ChildComponent(this);
    }

    /** This screen graph fills its own fields (AppMembersInjector.injectMembers), none of a target's. */
    public void injectMembers(InjectionTarget instance) {
    }
}
