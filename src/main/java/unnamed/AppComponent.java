/*
 * Builds a dependency-injection component on top of a parent WebSocketServiceComponent and hands
 * out the objects it wires. The constructor stores the parent and then calls initialize, which
 * assigns the binding fields one after another. Each factory there takes providers from the parent
 * or from fields assigned earlier in the same method. component() creates a child component from
 * the parent and this instance. injectMembers fills an InjectionTarget, mostly by calling get() on
 * parent providers, plus a WorkerLauncher built over the worker factory.
 */
package unnamed;

import com.welmefen.core.backend.DepositMadeWorker;
import com.welmefen.core.backend.DepositMadeWorkerFactoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent
        implements InjectorComponent {

    // == Self reference ===========================================================================
    public final AppComponent appComponent = this;

    // == Parent components ========================================================================
    public final WebSocketServiceComponent parentComponent;

    // == Bindings =================================================================================

    public InstanceProvider<AppScope> scope;

    /**
     * Holds a DepositMadeWorkerFactoryImpl created once in initialize; injectMembers reads its
     * instance field directly rather than calling get().
     */
    public FixedInstanceFactory workerFactoryProvider;

    public InstanceProvider<AccountRepository> userProvider;

    public InstanceProvider<AssetsSource> assetsProvider;

    /**
     * Combines the parent's fourteen trading point providers; onInit and the DecupleFactory inside
     * viewModelFactory both consume it.
     */
    public SetProviderFactory tradingPoints;

    /**
     * Assigned without ScopedProviders.cached, as are onInit, bottomSheetDialogCreator,
     * balanceChecker, url and errorReporter; the other bindings go through that wrapper.
     */
    public IndexedFactory balanceProvider;

    public OctupleFactory onInit;

    public InstanceProvider<BetResponseStore> betResponseSource;

    public InstanceProvider<ScreenViewModelFactory> viewModelFactory;

    public PairFactory bottomSheetDialogCreator;

    public InstanceProvider<kotlin.jvm.functions.Function3> bindingInflater;

    public InstanceProvider<PositionState> DEFAULT_POSITION;

    public SelectorFactory balanceChecker;

    public InstanceProvider<AssetsState> assetsStateFlow;

    public InstanceProvider<AmountState> amountFlow;

    public InstanceProvider<TradeResult> tradeResultProvider;

    public InstanceProvider<TradeEventBus> eventBus;

    public InstanceProvider<Counter> counterFlow;

    public InstanceProvider<RetryCount> retryCountFlow;

    public InstanceProvider<Prices> pricesProvider;

    public InstanceProvider<OpenTime> openTimeRef;

    public InstanceProvider<BalanceCache> balanceCache;

    public InstanceProvider<Candles> candlesProvider;

    public InstanceProvider<AccountModeSelectionUseCase> accountModeSelectionUseCase;

    public InstanceProvider<Urls> urlsProvider;

    public QuadFactory url;

    public InstanceProvider<UrlSource> urlFlow;

    public QuaternaryFactory errorReporter;

    public AppComponent(
            WebSocketServiceComponent parentComponent
    ) {
        // The field is set before initialize runs, because component() and injectMembers read the
        // field rather than the constructor argument.
        this.parentComponent = parentComponent;

        // == Initialize ===========================================================================
        initialize(parentComponent);
    }

    /**
     * Needed because initialize passes raw factory types and a raw List around.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            WebSocketServiceComponent parentComponent
    ) {
        // injectMembers reads this binding through scope.get().
        scope = ScopedProviders.cached(
                new IndexedFactory(
                        parentComponent.serviceContextProvider,
                        27
                )
        );

        // Built with four parent providers (dispatcher, deposit source, deposit notifier and
        // deposit factory) wrapped in a DepositMadeWorkerDelegate.
        workerFactoryProvider = new FixedInstanceFactory<>(
                new DepositMadeWorkerFactoryImpl(new DepositMadeWorkerDelegate(
                        parentComponent.dispatcherProvider,
                        parentComponent.depositSourceProvider,
                        parentComponent.depositNotifierProvider,
                        parentComponent.depositFactory
                ))
        );

        userProvider = ScopedProviders.cached(
                UserSourceFactory.InstanceHolder.INSTANCE
        );

        assetsProvider = ScopedProviders.cached(
                new KeyedFactory(
                        parentComponent.serviceContextProvider,
                        1
                )
        );

        int sizeHint = SetProviderFactory.DEFAULT_SIZE;
        // Presized to 14 to match the fourteen add calls that follow.
        List setEntries = new ArrayList<>(14);
        // An empty list, so the set factory receives only the individual entries and no collection
        // contributions.
        List setCollections = Collections.emptyList();
        setEntries.add(parentComponent.firstTradingPointProvider);
        setEntries.add(parentComponent.secondTradingPointProvider);
        setEntries.add(parentComponent.thirdTradingPointProvider);
        setEntries.add(parentComponent.fourthTradingPointProvider);
        setEntries.add(parentComponent.fifthTradingPointProvider);
        setEntries.add(parentComponent.sixthTradingPointProvider);
        setEntries.add(parentComponent.seventhTradingPointProvider);
        setEntries.add(parentComponent.eighthTradingPointProvider);
        setEntries.add(parentComponent.ninthTradingPointProvider);
        setEntries.add(parentComponent.tenthTradingPointProvider);
        setEntries.add(parentComponent.eleventhTradingPointProvider);
        setEntries.add(parentComponent.twelfthTradingPointProvider);
        setEntries.add(parentComponent.thirteenthTradingPointProvider);
        setEntries.add(parentComponent.fourteenthTradingPointProvider);
        // Must be assigned before onInit and viewModelFactory, because a field that is still
        // unassigned would be passed to their constructors as null.
        tradingPoints = new SetProviderFactory<>(setEntries, setCollections);

        balanceProvider = new IndexedFactory(
                parentComponent.balanceSourceProvider,
                8
        );

        // Takes eight inputs, including tradingPoints and balanceProvider, which are assigned just
        // above.
        onInit = new OctupleFactory(
                tradingPoints,
                parentComponent.tradingSettings,
                parentComponent.formatter,
                parentComponent.quotesProvider,
                parentComponent.navigatorProvider,
                parentComponent.accountFactory,
                balanceProvider,
                parentComponent.dispatcherProvider,
                4
        );

        // Assigned before viewModelFactory and amountFlow, which both receive it as an input.
        betResponseSource = ScopedProviders.cached(
                BetResponseStoreFactory.InstanceHolder.INSTANCE
        );

        // Wraps tradingPoints, onInit and a DecupleFactory. The DecupleFactory takes the same
        // first seven providers as onInit, plus analytics, the dispatcher and betResponseSource.
        viewModelFactory = ScopedProviders.cached(
                new TripleFactory(
                        tradingPoints,
                        onInit,
                        new DecupleFactory(
                                tradingPoints,
                                parentComponent.tradingSettings,
                                parentComponent.formatter,
                                parentComponent.quotesProvider,
                                parentComponent.navigatorProvider,
                                parentComponent.accountFactory,
                                balanceProvider,
                                parentComponent.analyticsProvider,
                                parentComponent.dispatcherProvider,
                                betResponseSource,
                                0
                        ),
                        2
                )
        );

        bottomSheetDialogCreator = new PairFactory(
                parentComponent.navigatorProvider,
                parentComponent.tradeRepositoryProvider,
                27
        );

        // Must come before DEFAULT_POSITION and amountFlow, which both take it as an input.
        bindingInflater = ScopedProviders.cached(
                BindingInflaterFactory.InstanceHolder.INSTANCE
        );

        DEFAULT_POSITION = ScopedProviders.cached(
                new IndexedFactory(
                        bindingInflater,
                        22
                )
        );

        balanceChecker = new SelectorFactory(
                parentComponent.balanceRepositoryProvider,
                20
        );

        assetsStateFlow = ScopedProviders.cached(
                AssetsStateFactory.InstanceHolder.INSTANCE
        );

        // Depends on five bindings from this component: balanceChecker, bindingInflater,
        // assetsStateFlow, bottomSheetDialogCreator and betResponseSource. All of them are
        // assigned above.
        amountFlow = ScopedProviders.cached(
                new OctupleFactory(
                        parentComponent.dispatcherProvider,
                        parentComponent.accountFactory,
                        balanceChecker,
                        parentComponent.tradingSettings,
                        bindingInflater,
                        assetsStateFlow,
                        bottomSheetDialogCreator,
                        betResponseSource,
                        8
                )
        );

        tradeResultProvider = ScopedProviders.cached(
                new SelectorFactory(
                        parentComponent.tradeRepositoryProvider,
                        18
                )
        );

        // Takes tradeResultProvider and DEFAULT_POSITION, so both have to be assigned before this
        // point.
        eventBus = ScopedProviders.cached(
                new QuintupleFactory(
                        parentComponent.tradeRepositoryProvider,
                        bottomSheetDialogCreator,
                        tradeResultProvider,
                        DEFAULT_POSITION,
                        parentComponent.stringResources,
                        2
                )
        );

        // Consumes amountFlow and eventBus, so it is the last of the trade-related bindings.
        counterFlow = ScopedProviders.cached(
                new EightWayFactory(
                        parentComponent.navigatorProvider,
                        parentComponent.tradeRepositoryProvider,
                        parentComponent.dispatcherProvider,
                        bottomSheetDialogCreator,
                        DEFAULT_POSITION,
                        amountFlow,
                        assetsStateFlow,
                        eventBus,
                        7
                )
        );

        retryCountFlow = ScopedProviders.cached(
                new BranchFactory(
                        parentComponent.accountFactory,
                        12
                )
        );

        // Built from retryCountFlow, which is assigned just above, together with the parent's
        // trading settings.
        pricesProvider = ScopedProviders.cached(
                new BinaryFactory(
                        retryCountFlow,
                        parentComponent.tradingSettings,
                        23
                )
        );

        // Six later bindings take this as an input: candlesProvider, accountModeSelectionUseCase,
        // urlsProvider, url, urlFlow and errorReporter.
        openTimeRef = ScopedProviders.cached(
                OpenTimeFactory.InstanceHolder.INSTANCE
        );

        // Built over the parent's preferences provider; candlesProvider and
        // accountModeSelectionUseCase read it.
        balanceCache = ScopedProviders.cached(
                new KeyedFactory(
                        parentComponent.preferences,
                        25
                )
        );

        candlesProvider = ScopedProviders.cached(
                new BinaryFactory(
                        balanceCache,
                        openTimeRef,
                        10
                )
        );

        // Takes the same two inputs as candlesProvider; only the trailing integer argument
        // differs.
        accountModeSelectionUseCase = ScopedProviders.cached(
                new BinaryFactory(
                        balanceCache,
                        openTimeRef,
                        9
                )
        );

        urlsProvider = ScopedProviders.cached(
                new IndexedFactory(
                        openTimeRef,
                        23
                )
        );

        // Combines openTimeRef, candlesProvider and accountModeSelectionUseCase with urlsProvider.
        // errorReporter below takes the same first three with urlFlow instead.
        url = new QuadFactory(
                openTimeRef,
                candlesProvider,
                accountModeSelectionUseCase,
                urlsProvider,
                4
        );

        urlFlow = ScopedProviders.cached(
                new SelectorFactory(
                        openTimeRef,
                        19
                )
        );

        errorReporter = new QuaternaryFactory(
                openTimeRef,
                candlesProvider,
                accountModeSelectionUseCase,
                urlFlow,
                6
        );
    }

    @Override
    public final ChildComponent component() {
        // Each call creates a new ChildComponent that shares this component's parent and bindings.
        return new ChildComponent(
                parentComponent,
                appComponent
        );
    }

    @Override
    public final void injectMembers(InjectionTarget instance) {
        // Most fields are filled by calling get() on a parent provider, so what each get() returns
        // depends on that provider.
        instance.router = parentComponent.routerProvider.get();
        instance.imageLoader = parentComponent.imageLoaderProvider.get();
        instance.themeManager = parentComponent.themeManagerProvider.get();
        instance.logger = parentComponent.loggerProvider.get();
        // Wraps the result of a second loggerProvider.get() call, separate from the one assigned
        // to logger.
        instance.loggerDelegate = new LoggerDelegate(
                parentComponent.loggerProvider.get()
        );
        instance.dispatcher = parentComponent.dispatcherProvider.get();
        instance.clock = parentComponent.clockProvider.get();
        instance.permissions = parentComponent.permissionsProvider.get();
        instance.connectivity = parentComponent.connectivityProvider.get();
        instance.haptics = parentComponent.hapticsProvider.get();
        instance.soundPlayer = parentComponent.soundPlayerProvider.get();
        instance.localizer = parentComponent.localizerProvider.get();
        instance.featureFlags = parentComponent.featureFlagsProvider.get();
        // The created holder is not stored anywhere
        new ServiceContextHolder(
                parentComponent.serviceContextProvider.get()
        );
        Scope scopeInstance = scope.get();
        // Filled from connectivityProvider through another get() call, the same provider used for
        // connectivity above.
        instance.connectivityMonitor = parentComponent.connectivityProvider.get();
        instance.keyboard = parentComponent.keyboardProvider.get();
        Tracker tracker = parentComponent.trackerProvider.get();
        // Casts the worker factory's stored instance to DepositMadeWorker.WorkerFactory. The same
        // factory object is shared by every target injected through this component.
        instance.workerLauncher = new WorkerLauncher(
                (DepositMadeWorker.WorkerFactory) workerFactoryProvider.instance
        );
        instance.toaster = parentComponent.toasterProvider.get();
    }
}
