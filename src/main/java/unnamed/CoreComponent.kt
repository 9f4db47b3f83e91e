package unnamed

import android.app.Activity
import com.qexpress.tool.R
import android.content.Context
import android.provider.Settings
import android.util.Patterns
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import com.api.core.ActivityStateProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.welmefen.core.backend.DepositMadeWorkerFactoryImpl
import com.welmefen.core.backend.data_sources.TradingDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emptyFlow
import kotlin.coroutines.Continuation
import com.appsflyer.AppsFlyerLib
import androidx.compose.runtime.snapshots.Snapshot
import java.lang.ref.WeakReference

/**
 * The app-wide part of the graph, built once per process (see [CoreComponentHolder]) by whichever
 * of MainActivity and WebSocketService starts first; each binding is created on first use.
 */
class CoreComponent(
    contextModule: ContextModule,
    storageModule: StorageModule,
    networkModule: NetworkModule,
    dispatchersModule: DispatchersModule,
    preferencesModule: PreferencesModule,
) {
    /** The order the push handlers pass the modules in (the first commit's WebSocketServiceComponent). */
    constructor(
        contextModule: ContextModule,
        networkModule: NetworkModule,
        storageModule: StorageModule,
        preferencesModule: PreferencesModule,
        dispatchersModule: DispatchersModule,
    ) : this(contextModule, storageModule, networkModule, dispatchersModule, preferencesModule)

    val dependencies: CoreComponent = this

    val context: Context = contextModule.context.applicationContext

    val appScope: CoroutineScope by lazy { dispatchersModule.provideAppScope() }

    val preferences: PreferencesRepository by lazy { storageModule.providePreferencesRepository(context, appScope) }

    val appData: AppData by lazy { AppData() }

    val coreApi: CoreApi by lazy { networkModule.provideCoreApi() }

    val activityHolder: ActivityHolder by lazy { ActivityHolder() }

    val botNotifier: BotNotifier by lazy { BotNotificationManager(context, activityHolder) }

    val isShowUseCase: IsShowValueUseCase by lazy { preferencesModule.provideIsShowUseCase(preferences) }

    val languageUseCase: LanguageUseCaseApi by lazy { preferencesModule.provideLanguageUseCase(preferences) }

    val lastSessionStartTimeMillisUseCase: LastSessionStartTimeMillisUseCase by lazy {
        preferencesModule.provideLastSessionStartTimeMillisUseCase(preferences)
    }

    val tutorialPassedPreference: TutorialPassedPreference by lazy { TutorialPassedPreference(preferences) }

    val onboardingPassedPreference: OnboardingPassedPreference by lazy { OnboardingPassedPreference(preferences) }

    val notificationsPermissionAskedPreference by lazy { NotificationsPermissionAskedPreference(preferences) }

    val sessionTokenStore: SessionTokenStore by lazy { SessionTokenStore(preferences) }

    val platformHttpService: PlatformHttpService by lazy { networkModule.providePlatformHttpService() }

    val urlProvider: UrlProvider by lazy { UrlProvider(ServerAddresses) }

    val platformErrorHandler: PlatformErrorHandler by lazy { networkModule.providePlatformErrorHandler() }

    val checkDepositMadeUseCase: CheckDepositMadeUseCase by lazy {
        CheckDepositMadeUseCaseImpl(
            LastDepositUseCaseImpl(DepositDataSource(platformHttpService, urlProvider, platformErrorHandler), preferences)
        )
    }

    /** The app's own analytics, to its events API; the first commit names no key for it. */
    val ourAnalyticsReporter: OurAnalyticsReporterImpl by lazy {
        val store = SuspendDataStore(storageModule.provideEventsDataStore(context, appScope))
        OurAnalyticsReporterImpl(context, store, apiKey = "", appName = context.packageName, getAppSetId = subIdProvider::getAppSetId)
    }

    /** Jitsu's reporter; [startAnalytics] starts it. */
    val jitsuAnalyticsReporter: AnalyticsReporter by lazy { JitsuAnalyticsReporter(subIdProvider as UserIdentifierProvider) }

    /**
     * Started once, with the main screen's graph: Jitsu identifies each signed-in user; AppsFlyer is
     * set up for the first one (see [AppsFlyerReporter]) and started.
     */
    val startAnalytics: Job by lazy {
        // The reporter's work is the process's (it collects on the main thread)
        jitsuAnalyticsReporter.init(context, GlobalCoroutineScope, appData.currentUser.map { user -> user?.let { StripeProfile(it.id, it.email) } })
        appScope.launch {
            val app = context as App
            initAppsFlyerSuspend(AppsFlyerLib.getInstance(), app, appData.currentUser.filterNotNull().first().id)
            AppsFlyerInitCoroutine(app)(Unit)
        }
    }

    /** The device's identifiers for analytics. */
    val subIdProvider: SubIdProvider by lazy {
        SubIdProviderBase(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
    }

    /** The app's API for the config and the localized countries. */
    val appRepository: AppRepository by lazy { AppRepositoryImpl(AppDataSourceImpl(coreApi), platformErrorHandler) }

    /** The launch's config step, over the app's API. */
    val getConfigUseCase: GetConfigUseCase by lazy {
        GetConfigUseCase(
            appRepository,
            appData,
            isShowUseCase,
            StubShownPreference(preferences),
        )
    }

    val appEvents: AppEvents by lazy { AppEvents(trader.eventsFlowsProvider) }

    val analyticsReporter: AnalyticsReporter by lazy { TrackerAnalyticsReporter(ourAnalyticsReporter) }

    val supportMessagesDataMapManager: SupportMessagesDataMapManager by lazy {
        SupportMessagesDataMapManager().also { JivoSdkHolder.chatListeners.add(WeakReference(it)) }
    }

    /** The support chat's session: built over the chat SDK's when WebSocketService starts, it follows the session values from then on. */
    val chatInitializer: ChatInitializer by lazy {
        JivoSdkHolder.init(context)
        // Compose's UI would send the state changes the initializer's snapshot flows wait for
        Snapshot.registerGlobalWriteObserver { appScope.launch { Snapshot.sendApplyNotifications() } }
        ChatInitializer(
            ChatInfoBuilder(inAppReviewLocalExperiment), supportMessagesDataMapManager,
            setOf(ChatClientSessionValue(appData), PlatformNameSessionValue(context), PlatformSessionValue(ServerAddresses), BalanceSessionValue(appData)),
            ChatUniqueKeyPreference(preferences), appData, PushTokenUseCaseImpl(com.jivosite.sdk.Jivo),
        ).apply { subscribeOnUpdates() }
    }

    val experimentsProviderApi: ExperimentsProviderApi by lazy { ExperimentsProviderApi(coreApi, subIdProvider) }

    val inAppReviewLocalExperiment: InAppReviewLocalExperiment by lazy { InAppReviewLocalExperiment(experimentsProviderApi) }

    /** A language chosen on the language screen, for the activity showing it. */
    val languageChanges: MutableSharedFlow<Unit> by lazy { MutableSharedFlow(extraBufferCapacity = 1) }

    val laravelSessionPreference: LaravelSessionPreference by lazy { LaravelSessionPreference(preferences) }

    val authorizationDataSource: AuthorizationDataSourceImpl by lazy {
        AuthorizationDataSourceImpl(platformHttpService, platformErrorHandler, urlProvider, laravelSessionPreference)
    }

    /** The platform's websocket, signing in with the stored session. */
    val webSocketExecutor: WebSocketRequestExecutorImpl by lazy {
        val selector = WebSocketBestSelector(ServerAddresses.platformWebSocketUrls)
        WebSocketRequestExecutorImpl(
            appData,
            LifecycleRegistry(),
            selector,
            ScarletClientProvider(OriginProviderAdapter(IdleAppDataHandler(appData))),
            ReadyToStartUpdatersProvider(),
            WebSocketConnection(selector),
            WebSocketConnectionRepositoryImpl(WebSocketConnectionDataSource()),
            sessionTokenStore,
            TimeZoneOffsetProviderApi(),
            authorizationDataSource,
        )
    }

    /** The real-money account's socket; the app opens none, so it does nothing. */
    val realConnectionExecutor: RealConnectionExecutor by lazy { RealConnectionExecutor() }

    val initializeExecutorUseCase: InitializeExecutorUseCaseImpl by lazy {
        InitializeExecutorUseCaseImpl(webSocketExecutor, realConnectionExecutor)
    }

    internal val tradingRepository: TradingRepository by lazy {
        TradingRepositoryImpl(TradingDataSourceImpl(webSocketExecutor, coreApi, realConnectionExecutor), platformErrorHandler)
    }

    val assetsUpdater: AssetsUpdater by lazy {
        AssetsUpdater(
            AssetChangesRepository(AssetsDataSource(webSocketExecutor, realConnectionExecutor), platformErrorHandler),
            AssetPrepProcessor(appData, CryptoEnablementProvider()),
        )
    }

    val activityStateProvider: ActivityStateProvider by lazy { ActivityStateProvider() }

    /** The platform's currencies. */
    val currencyRepository: CurrencyRepository by lazy { CurrencyRepository(platformHttpService, urlProvider, platformErrorHandler) }

    /** Loads the platform's currencies into AppData (from the launch, preloadContent). */
    val currencyFetcher: CurrencyFetcherContract by lazy { object : CurrencyFetcher(currencyRepository, appData, analyticsReporter) {} }

    /** The currency of the user's accounts in the chosen mode. */
    val currencySignProvider: BettingConfig by lazy {
        CurrencySignProvider(appData, accountModeSelectionUseCase, RealAccountIdUseCase(appData), currencyRepository)
    }

    /** Publishes the signed-in user's bet limits into AppData (from the first screen's opening). */
    val getBetMinMaxValuesUseCase: GetBetMinMaxValuesUseCaseImpl by lazy { GetBetMinMaxValuesUseCaseImpl(appData) }

    /** The min/max bet per account mode from those limits. */
    val betLimitProvider: BetLimitSource by lazy { BetLimitProvider(appData, accountModeSelectionUseCase) }

    internal val trader: TraderImpl by lazy {
        RobotModule().provideTrader(
            context, appData, preferences, tradingRepository, assetsUpdater, ourAnalyticsReporter, activityStateProvider,
            coreApi, accountModeSelectionUseCase, analyticsCounters, currencySignProvider,
        )
    }

    /** The robot's profit and loss limits, kept in the preferences. */
    val profitLimitUseCase: ProfitLimitUseCaseBase by lazy {
        ProfitLimitUseCaseBase(
            preferences,
            object : ProfitLimitUseCaseApi.IsEnabledKeyApi { override val key = booleanPreferencesKey("profit_limit_enabled") },
            object : ProfitLimitUseCaseApi.RealValueKeyApi { override val key = longPreferencesKey("profit_limit_real") },
            object : ProfitLimitUseCaseApi.DemoValueKeyApi { override val key = longPreferencesKey("profit_limit_demo") },
            appData,
        )
    }

    val lossLimitUseCase: LossLimitUseCase by lazy { LossLimitUseCase(preferences) }

    /** Ends the robot's run at the profit or the loss limit. */
    internal val stopChecker: MultipleStopChecker by lazy {
        MultipleStopChecker(
            TradingDefaultsProviderImpl(appData), accountModeSelectionUseCase, lossLimitUseCase, profitLimitUseCase,
            LossLimitRemovedLocalExperiment(),
        )
    }

    /** The direction rule the robot trades by. */
    val directionCalculator: BetAction by lazy {
        RobotIndicatorDirectionCalculator(
            appData, robotIndicatorProvider, indicatorSpecs, RequestCandlesHistoryUseCaseImpl(tradingRepository),
            ClosePriceDirectionCalculator(RandomDirectionCalculator()),
        )
    }

    val tradingNotificationController: TradingBotNotificationController by lazy {
        TradingBotNotificationController(NotificationSettings(), ScopeProvider(appScope), trader.isActive, botNotifier, trader.records)
    }

    /** Deep links, followed on the current MainActivity's screens. */
    val deeplinkNavigator: DeeplinkNavigator by lazy { DeeplinkNavigator(activityHolder) }

    val deeplinkManager: DeeplinkManager by lazy {
        DeeplinkManager(listOf(DeeplinkNavigationHandler(deeplinkNavigator), AssetSelectionDeeplinkHandler(deeplinkNavigator), AccountActivationDeeplinkHandler(deeplinkNavigator), PromoCodeDeeplinkMapper()))
    }

    /** The Platform tab's web views: their settings, clients and the session's headers. */
    internal val webViewCustomizer: WebViewCustomizer by lazy {
        WebViewCustomizerImpl(appData, LanguageCookieManager(), languageList, sessionTokenStore)
    }

    /** The deposit and withdrawal pages' addresses: the config's, else the setting platform.url's. */
    val serviceUrls: ServiceUrls by lazy { ServiceUrls(appData, languageList) }

    val depositWebViewClient: DepositRequestBase by lazy { DepositWebViewClient(serviceUrls, analyticsReporter) }

    val depositWebChromeClient: DepositWebChromeClient by lazy { DepositWebChromeClient() }

    /** The deposit page, kept loaded in its web view ahead of the deposit screen. */
    val preloadedWebView: PreloadedWebView by lazy { depositPageWebView(depositWebViewClient, depositWebChromeClient) }

    private fun depositPageWebView(client: DepositRequestBase, chromeClient: DepositWebChromeClient) = PreloadedWebView(
        context, CustomizeDepositWebViewUseCase(sessionTokenStore, serviceUrls), webViewCustomizer, client, chromeClient, serviceUrls,
    )

    val preloadingUpdater: PreloadingUpdater by lazy {
        PreloadingUpdater(preloadedWebView, accountModeSelectionUseCase, RealAccountIdUseCase(appData), appData, serviceUrls, context, couponProvider)
    }

    fun depositFragment(): DepositFragment = DepositFragment(
        PreloadedWebViewFragment(preloadedWebView, WebViewAttacher), webViewCustomizer, depositWebChromeClient,
        depositWebViewClient, serviceUrls,
    )

    /** The account verification page; its file chooser asks for the camera first. */
    fun accountVerificationFragment(activity: Activity): AccountVerificationFragmentImpl = AccountVerificationFragmentImpl(
        viewModelFactory, AccountVerificationWebViewClient(analyticsReporter), AccountVerificationWebChromeClientApi(activity, showAlertDialogUseCase),
        webViewCustomizer, ActivityOnBackPressedProvider(activityHolder), preloadedWebView, VerificationOpenCounterUseCase(preferences), serviceUrls,
    )

    /** The withdrawal page, in a web view of its own; activating opens the activation screen. */
    fun withdrawalFragment(): WithdrawalFragment = WithdrawalFragment(
        PreloadedWebViewFragment(depositPageWebView(DepositWebViewClient(serviceUrls, analyticsReporter), DepositWebChromeClient()), WebViewAttacher),
        webViewCustomizer, WebChromeClientImpl(), CustomWebViewClient(analyticsReporter), serviceUrls, appData, deeplinkNavigator::activateAccount,
    )

    val accountModeSelectionUseCase: AccountModeSelectionUseCase by lazy { AccountModeSelectionUseCaseImpl(preferences) }

    /** The Platform tab's view model: the platform's page for the chosen account mode (a new one for each tab's screen). */
    fun platformViewModel(): PlatformViewModelImpl = PlatformViewModelImpl(
        DepositScreenStarter(), appData, appEvents, analyticsReporter, deeplinkManager, robotIndicatorProvider,
        showAlertDialogUseCase, isShowUseCase, EmailUseCase(), accountModeSelectionUseCase, urlProvider.urlsProvider, logoutManager,
    )

    /** The robot's indicators as the indicator sheet lists them, with the params of those the manual settings edit. */
    val robotIndicatorProvider: RobotIndicatorProvider by lazy {
        RobotIndicatorProvider(appData, CurrentIndicatorPreference(preferences), IndicatorsLocalDataProvider(), indicatorSpecs.toSet())
    }

    /** The indicators whose params the manual settings edit (those ChartConfigs builds), kept in the preferences. */
    val indicatorSpecs: List<IndicatorParamsSpec> by lazy {
        val store = IndicatorParamsPreference(preferences)
        listOf(
            IndicatorParamsSpec("macd", IndicatorType.MACD, MacdUseCase(store), store),
            IndicatorParamsSpec("stoch", IndicatorType.Stochastic, StochasticIndicatorUseCase(store), store),
            IndicatorParamsSpec("bb", IndicatorType.BBands, BollingerBandsIndicator(store), store),
            IndicatorParamsSpec("rsi", IndicatorType.Rsi, RsiIndicatorProvider(store), store),
            IndicatorParamsSpec("cci", IndicatorType.CCI, CciIndicator(store), store),
        )
    }

    /** Chooses the robot's indicator from the sheet (PRO ones only with premium). */
    val selectIndicatorUseCase: SelectIndicatorUseCase by lazy {
        SelectIndicatorUseCaseBase(appData, CurrentIndicatorPreference(preferences))
    }

    /** The indicator whose details page is open. */
    val indicatorDetailsSelector: IndicatorDetailsSelector by lazy { IndicatorDetailsSelectionProviderBase(robotIndicatorProvider) }

    /** The indicators sheet's view model; its funnel analytics are off (stand-ins). */
    fun preferencesViewModel(): PreferencesViewModel =
        PreferencesViewModel(selectIndicatorUseCase, indicatorDetailsSelector, FunnelReporter { false }, CountryLoader { })

    /** A new indicators sheet (the Robot screen's indicator part opens it). */
    fun indicatorsSheet(): IndicatorsSheet {
        val viewModels = ViewModelFactory(mapOf(PreferencesViewModel::class.java to ::preferencesViewModel))
        return IndicatorsSheet(viewModels, robotIndicatorProvider, indicatorSpecs) { IndicatorDetailsFragment(viewModels, indicatorDetailsSelector) }
    }

    /** The scripts the web-view screens run in their pages. */
    val scriptsManager: ScriptsManager by lazy { ScriptsManager() }

    val showAlertDialogUseCase: ShowAlertDialogUseCase by lazy { FragmentDialogPresenter(DialogFactory(), context, activityStateProvider) }

    val knowledgeBaseUrlProvider: KnowledgeBaseUrlProvider by lazy { KnowledgeBaseUrlProvider(urlProvider.urlsProvider) }

    val fetchKnowledgeBaseValuesUseCase: FetchKnowledgeBaseValuesUseCase by lazy { FetchKnowledgeBaseValuesUseCase(coreApi, appData) }

    val faqItemsProvider: FaqItemsProvider by lazy {
        FaqItemsProvider(context, appData, DepositValuesProvider(appData), ReRegistrationExperiment(appData))
    }

    /** The asset rows' bindings. */
    val bindingFactory: BindingFactory by lazy {
        BindingFactory(mapOf(TradingAssetModerationBindingProviderApi::class to { TradingAssetModerationBinding() }))
    }

    internal val manualTradingAssetSelectionSetting by lazy { ManualTradingAssetSelectionSetting(preferences) }

    /** A new asset selection sheet over the robot's assets. */
    internal fun assetSelectionFragment(): AssetSelectionFragment {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(ManualAssetSelectionController::class.java to {
            ManualAssetSelectionController(
                trader.tradingAssetsProvider, object : TradingAssetCallback {}, ourAnalyticsReporter,
                TradingAmplitudeExperiment(), manualTradingAssetSelectionSetting,
            )
        })
        return AssetSelectionFragment(ViewModelFactory(viewModels), bindingFactory, AssetSelectionBottomSheetView())
    }

    /** The view models of the screens built on BaseFragment2, by class. */
    val viewModelFactory: ViewModelFactory by lazy {
        ViewModelFactory(
            mapOf(
                QuestionRouter::class.java to { QuestionRouter(appData, LabelProvider(), SearchField(), EventLogger(analyticsReporter)) },
                VpnInstructionsViewModel::class.java to { VpnInstructionsViewModel(VpnInstructionsUseCase(coreApi)) },
                OnboardingViewModel::class.java to { OnboardingViewModel(OnboardingViewModel.stubItems) },
                ItemList::class.java to { ItemList(ItemList.tutorialItems) },
                PrivacyPolicyViewModel::class.java to { PrivacyPolicyViewModel() },
                SupportNeedHelpViewModelBase::class.java to {
                    SupportNeedHelpViewModelBase(
                        object : SupportCallbacks {}, supportMessagesDataMapManager, chatInitializer,
                        experimentsProviderApi, screenToChatTransitionProvider,
                    )
                },
                ChatWithSupportViewModel::class.java to { ChatWithSupportViewModel(chatInitializer) },
                AssetWebViewModel::class.java to { AssetWebViewModel() },
                AccountVerificationPermissionViewModel::class.java to {
                    AccountVerificationPermissionViewModel(
                        appData, object : ObservableFlow {}, showAlertDialogUseCase, object : ActivationStateProvider { override fun injectMembers() {} },
                        object : PermissionDialogResProviderApi {}, object : ReporterApi, AnalyticsTracker by ourAnalyticsReporter {},
                        // Not asked before: no file keeps it
                        object : AskedForPermissionUseCase {
                            override fun onInit() = object : ValueStream<Boolean>, Flow<Boolean> by MutableStateFlow(false) {}
                        },
                    )
                },
            )
        )
    }

    val resourceProvider: ResourceProvider by lazy { ResourceProvider(context) }

    /** The strategies the robot's chooser offers, priced in the user's currency. */
    val strategiesProvider: StrategiesProvider by lazy {
        StrategiesProvider(
            appData, currencySignProvider,
            StrategySelectionUseCaseImpl(StrategySelectionPreference(preferences)),
        )
    }

    /** Sets the robot's limits of the chosen account mode (the loss limit capped at the balance). */
    val riskManagementChangeUseCase: RiskManagementChangeUseCase by lazy {
        RiskManagementChangeUseCaseBase(
            ourAnalyticsReporter, appData, TradingAmplitudeExperiment(), ValidateInputUseCase(), accountModeSelectionUseCase,
            profitLimitUseCase, lossLimitUseCase,
        )
    }

    /** The analytics counters the app keeps (the robot's won deals). */
    val analyticsCounters: AnalyticsCounters by lazy { AnalyticsCounters() }

    /** The rate-app rule's parts: the won deals, its analytics, its stored state and its toggle. */
    val reviewDialogDeps: ReviewDialogDeps by lazy {
        ReviewDialogDeps(ReviewDialogState(analyticsCounters), ReviewAnalytics(analyticsReporter), ReviewStorage(preferences), ReviewFeatureToggle())
    }

    /** The sign-out (MainActivity's), with the hooks the screens add. */
    val logoutManager: LogoutManager by lazy { Logout(appData, sessionTokenStore, signOutUseCase) }

    /** The Robot screen's shared state: its views' readiness, the account choice's lock, the robot's run. */
    internal val robotCommonViewsVisibilityController by lazy { RobotCommonViewsVisibilityController() }
    internal val accountSelectionEnabledProvider by lazy { AccountSelectionEnabledProvider() }
    internal val robotTrading by lazy { RobotTrading(trader, appData, accountModeSelectionUseCase, robotIndicatorProvider, robotTradingReporter) }

    /** The Robot screen's view models: the host's (its parts, the robot's state) and the common one (the rate-app rule). */
    internal val robotViewModelFactory: ViewModelFactory by lazy {
        ViewModelFactory(
            mapOf(
                RobotCommonViewModelBase::class.java to {
                    RobotCommonViewModelBase(
                        appData, trader.tradingAssetsProvider, logoutManager, RobotTradingOptions(trader.timeSelectionsProvider),
                        robotTrading, RobotScreenStateProviderBase(), accountSelectionEnabledProvider, deeplinkManager,
                        robotCommonViewsVisibilityController, reviewDialogDeps, isShowUseCase,
                    )
                },
                RobotCommonViewModel::class.java to {
                    RobotCommonViewModel(robotCommonViewsVisibilityController, accountSelectionEnabledProvider, robotTrading)
                },
                RobotInvestmentViewModelBase::class.java to ::robotInvestmentViewModel,
            )
        )
    }

    /**
     * The investment card's view model: its chart loads the robot's asset ([RobotChartLoader]). The
     * card's other values (progress, limits, direction, asset, profit, amount, account) are held by
     * it and read by nothing: no file gives them, so they stay empty.
     */
    private fun robotInvestmentViewModel(): RobotInvestmentViewModelBase {
        val loader = RobotChartLoader(tradingRepository, trader.tradingAssetsProvider.selectedAssetState, trader.eventsFlowsProvider)
        return RobotInvestmentViewModelBase(
            robotDialogsProvider, object : InvestmentCallbacks {}, robotTrading, appData, trader.eventsFlowsProvider, analyticsReporter, loader,
            object : DataProvider {
                override val dialogFragment = DialogFragment()
                override val container = FrameLayout(context)
            },
            object : RobotInvestmentImagesProvider {},
            object : CurrentIndicatorParamsProvider { override val currentParams = MutableStateFlow<IndicatorParamsData?>(null) },
            robotIndicatorProvider, strategiesProvider, loader, loader, loader,
            object : CachedCandlesProvider { override fun get() = appData.currentUser.value?.currencyCode.orEmpty() },
            object : InvestmentProgressDataProviderBaseApi { override fun progress() = emptyFlow<TradingProgress>() },
            object : CurrentInvestmentStateProvider { override fun getState() = emptyFlow<IndicatorDetails?>() },
            object : TradingLimitsProvider {
                override fun limits() = emptyFlow<PendingUpdate?>()
                override fun secondLimits() = emptyFlow<PendingUpdate?>()
            },
            object : DirectionProvider { override fun direction() = emptyFlow<Int>() },
            object : InvestmentAssetProvider { override fun asset() = emptyFlow<AssetState>() },
            object : InvestmentProfitProvider { override fun profit() = emptyFlow<BalanceInfo?>() },
            object : InvestmentAmountProvider { override fun amount() = emptyFlow<CurrencyNumber>() },
            object : InvestmentAccountModelProviderApi { override fun accountModel() = emptyFlow<AccountModel>() },
            isShowUseCase, StrategySelectionUseCaseImpl(StrategySelectionPreference(preferences)),
            object : BasePreferenceBoolean(preferences) {
                override val key = booleanPreferencesKey("one_click_stop_robot")
                override fun load() = false
            },
        ).also { loader.scope = it.scope }
    }

    /** The Robot screen's dialogs due at a time: no file schedules one, so none is due. */
    internal val robotDialogsProvider: DialogsProvider = object : DialogsProvider {
        override fun checkDialog(time: Long, fragmentManager: FragmentManager) {}

        override fun show(dialog: ProfitLimitBlockedDialogCoroutine) {}
    }

    /** The robot's start and stop events, over the trader's providers. */
    internal val robotTradingReporter: RobotTradingReporter by lazy {
        RobotTradingEventsReporter(
            appData, analyticsReporter, ourAnalyticsReporter, robotIndicatorProvider, trader.tradingAssetsProvider.tradingCurrentAsset,
            accountModeSelectionUseCase, trader.currencySignProvider, trader.currentStrategyProvider.strategySelectionUseCase,
            RealAmountUseCase(preferences), DemoAmountUseCase(preferences), trader.timeSelectionsProvider, profitLimitUseCase,
            lossLimitUseCase, oneClickDealsUseCase, manualTradingAssetSelectionSetting, trader.eventsFlowsProvider,
            trader.convertCurrencyUseCase, context,
        )
    }

    internal fun robotLimitsDialog() = RobotLimitsDialog(
        riskManagementChangeUseCase,
        RobotRiskManagementViewModel(
            ScopeProvider(appScope), riskManagementChangeUseCase, lossLimitUseCase, LossLimitRemovedLocalExperiment(),
            accountModeSelectionUseCase, appData, profitLimitUseCase,
        ),
    )

    /** A new amount and duration part of the Robot tab: the first deal's amount of the chosen account, the Trader's duration. */
    internal fun tradingOptionsFragment(): TradingOptionsFragment {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(RobotOptionsViewModel::class.java to {
            RobotOptionsViewModel(
                object : RobotOptionsCallbacks {}, trader.eventsFlowsProvider, appData, trader.timeSelectionsProvider,
                // No file lists the options' instructions
                object : InstructionListSaveUseCase {
                    override fun execute() = emptyFlow<InstructionListItem>()

                    override fun showTitle(title: String, titleRes: Int) {}
                },
                RobotBottomSheetDialogsDataFactory(), ourAnalyticsReporter, TradingAmplitudeExperiment(), ViewModelUseCase {},
                accountModeSelectionUseCase, RealAmountUseCase(preferences), DemoAmountUseCase(preferences),
                BetDurationPreference(preferences), isShowUseCase,
            ).apply { onInit() }
        })
        return TradingOptionsFragment(UnavailableTradingResources(context), ViewModelFactory(viewModels))
    }

    /** A new asset part of the Robot tab: the robot's asset and its payout; a tap opens the asset selection. */
    internal fun assetSelectionPart(): AssetSelectionFragment2 {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(RobotAssetSelectionViewModelBase::class.java to {
            RobotAssetSelectionViewModelBase(
                // The sheet chooses the asset itself: nothing runs after its click here
                object : TradingAssetClickInteractor { override fun process(continuation: Continuation<Any?>): Any? = Unit },
                trader.tradingAssetsProvider.selectedAssetState,
                // The payout of the chosen duration, as the robot scores its assets
                { (trader.tradingAssetsProvider as RobotTradingAssetsProvider).payout(it) },
            )
        })
        return AssetSelectionFragment2(ViewModelFactory(viewModels), BottomSheetDialogCreator())
    }

    /** A new strategy part of the Robot tab. */
    internal fun robotStrategiesFragment(): RobotStrategiesFragment {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(RobotStrategiesViewModel::class.java to {
            val preference = StrategySelectionPreference(preferences)
            RobotStrategiesViewModel(strategiesProvider, StrategySelectionUseCaseImpl(preference), preference)
        })
        return RobotStrategiesFragment(resourceProvider, ViewModelFactory(viewModels), BottomSheetDialogCreator())
    }

    /** The user's records: the platform's through its websocket and pages, the app API's through CoreApi. */
    val userRepository: UserRepository by lazy {
        UserRepositoryImpl(
            UserDataSourceImpl(webSocketExecutor, realConnectionExecutor, coreApi, platformHttpService, urlProvider), authorizationDataSource,
            platformErrorHandler, appData, sessionTokenStore,
        )
    }

    /** Reloads the signed-in user from the platform's page, for the start and the deposit check. */
    val getUserUseCase: GetUserUseCase by lazy { GetUserUseCaseImpl(appData, userRepository, sessionTokenStore) }

    /** The Account tab's profile: its loader and its view model. */
    val profileLoader: ProfileLoader by lazy {
        ProfileLoader(appData, appRepository, userRepository)
    }

    /** The profile's id row: a click copies the user's id (none while no user is kept). */
    val profileCallbacks: ProfileCallbacks by lazy {
        object : ProfileCallbacks {
            override suspend fun load(id: Long?) {
                if (id == null) return
                val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("id", id.toString()))
            }
        }
    }

    val oneClickDealsUseCase: OneClickDealsUseCase by lazy { OneClickDealsUseCase(preferences) }

    /** The app's languages. */
    val languageList: AppLanguages by lazy { AppLanguages() }

    val accountViewModelFactory: ViewModelFactory by lazy {
        ViewModelFactory(
            mapOf(
                ProfileViewModel::class.java to {
                    ProfileViewModel(
                        appData, profileCallbacks, StringCallback { }, HandleNicknameChangeUseCase(appData, userRepository),
                        ErrorStateOperations(), analyticsReporter,
                        // Nothing in the first commit says what the activation state starts
                        object : ActivationStateProvider { override fun injectMembers() {} },
                    ).apply { onInit() }
                },
                SettingsViewModelBase::class.java to { SettingsViewModelBase(oneClickDealsUseCase) },
                AccountSettingsViewModel::class.java to { AccountSettingsViewModel() },
                AccountSelectionViewModelBase::class.java to {
                    AccountSelectionViewModelBase(
                        appData, object : AccountSelectionCallbacks {}, SelectAccountUseCase(accountModeSelectionUseCase),
                        RealAccountIdUseCase(appData), accountModeSelectionUseCase,
                    )
                },
            )
        )
    }

    /** Writes the balances the platform pushes into the signed-in user. */
    val profileUpdater: ProfileUpdater by lazy { ProfileUpdater(userRepository, appData) }

    /** What the Robot tab's asset button does: set by MainActivity's graph, which has the router. */
    var assetSelectionCallbacks: AssetSelectionCallbacksApi? = null

    /** The screen the chat with support returns to. */
    val screenToChatTransitionProvider: ScreenToChatTransitionProvider by lazy { ScreenToChatTransitionProvider() }

    /** Opens the chat with support: set by MainActivity's graph, which has the router. */
    var screenNavigator: ScreenNavigatorApi? = null

    /** Play's in-app update: the one handed in where no store is (the start command, tests), else Play's. */
    val appUpdateManager: AppUpdateManager by lazy { CoreComponentHolder.appUpdateManager ?: AppUpdateManagerFactory.create(context) }

    val registerAndLoginParams: RegisterAndLoginParams by lazy {
        RegisterAndLoginParams(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
    }

    val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase by lazy { GetCodeIfNeededFromDuoAuthUseCase() }

    val externalAuthTransitionUseCase: ExternalAuthTransitionUseCase by lazy { ExternalAuthTransitionUseCase() }

    val authorizationSuccessUseCase: AuthorizationSuccessUseCase by lazy { AuthorizationSuccessUseCase() }

    val successRegisterUseCase: SuccessRegisterUseCase by lazy { SuccessRegisterUseCase() }

    val getOurUserUseCase: GetOurUserUseCase by lazy {
        GetOurUserUseCaseImpl(userRepository, appData, registerAndLoginParams, ReRegistrationExperiment(appData))
    }

    val showLoginErrorDialogUseCase: ShowLoginErrorDialogUseCase by lazy {
        ShowLoginErrorDialogUseCase(activityHolder, externalAuthTransitionUseCase)
    }

    val authorizationLoginUseCase: AuthorizationLoginUseCase by lazy {
        AuthorizationLoginUseCase(
            userRepository, registerAndLoginParams, appData, getCodeIfNeededFromDuoAuthUseCase, getOurUserUseCase,
            authorizationSuccessUseCase, showLoginErrorDialogUseCase,
            UserEmailChecker(appData, getOurUserUseCase, savedEmailProvider, isShowUseCase), registrationCallback, analyticsUseCase,
        )
    }

    val shouldCleanProvider: ShouldCleanProvider by lazy { ShouldCleanProvider() }

    val savedEmailProvider: SavedEmailProvider by lazy { SavedEmailProvider() }

    val signOutUseCase: SignOutUseCase by lazy { SignOutUseCase(appData) }

    /** What the sign-in and re-registration forms share: the email and password rules, registering, the legal links, the currencies. */
    val emailValidationUseCase by lazy { ValidatedInput { Patterns.EMAIL_ADDRESS.matcher(it).matches() } }
    val passwordValidationUseCase by lazy { ValidatedInput { it.isNotEmpty() } }
    val registerUseCase by lazy { RegisterUseCase(userRepository, appData, successRegisterUseCase, registerUseCasesProvider) }

    /** A registration's steps after the platform made the account (RegisterUseCase runs them); no file says what the plain ones do. */
    val registerUseCasesProvider by lazy {
        RegisterUseCasesProvider(
            FlowKt, { object : RegisterRequestUseCase {} }, { ClearDataUseCase { appData.currentUser.value = null } },
            { object : SaveDataUseCase {} }, { object : AuthenticateUseCase {} },
            { PlatformUserUpdateWorker(context, EmailUseCase(), object : PlatformIdUseCase {}, getUserUseCase, appData) },
            { userRepository as UserRepositoryImpl }, { getOurUserUseCase }, { object : SetConversionUseCase {} }, { analyticsUseCase },
            { EventsFlowsViewModel(trader.eventsFlowsProvider) }, { object : SkipTutorialUseCase {} }, { signInCallParams },
        )
    }

    /** Sign-in and registration are started on the sign-in screen, which reports itself as "Login". */
    val signInCallParams by lazy { CallParams(CallSource("Login")) }

    /** The sign-in's and the registration's events; no file names marketing events or an activation state to send. */
    val analyticsUseCase: AnalyticsUseCase by lazy {
        AnalyticsUseCaseBase(
            appData, ourAnalyticsReporter, subIdProvider, "Login", signInCallParams,
            object : MarketingEventsManager {
                override suspend fun initialize() {}
                override suspend fun sendEvents() {}
            },
            object : ActivationStateProvider { override fun injectMembers() {} },
        )
    }

    val registrationCallback by lazy { Parent(context, urlProvider, externalAuthTransitionUseCase, activityHolder) }
    val registrationCurrenciesUseCase by lazy { RegistrationCurrenciesUseCase2(appData, CryptoEnablementProvider()) }

    /** The sign-in screen, with its view model made by its own factory. */
    fun authorizationFragment(): AuthorizationFragment {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(AuthorizationViewModelImpl::class.java to {
            AuthorizationViewModelImpl(
                emailValidationUseCase = emailValidationUseCase,
                passwordValidationUseCase = passwordValidationUseCase,
                checkboxValidationUseCase = CheckboxValidationUseCase(),
                registerUseCase = registerUseCase,
                appData = appData,
                reporter = analyticsReporter,
                baseRegistrationCallback = registrationCallback,
                shouldCleanProvider = shouldCleanProvider,
                successRegisterUseCase = successRegisterUseCase,
                authorizationCallbacks = AuthorizationCallbacks(
                    activityHolder, appScope, getCodeIfNeededFromDuoAuthUseCase,
                    DuoAuthLoginUseCaseImpl(registerAndLoginParams, getCodeIfNeededFromDuoAuthUseCase, userRepository, appData),
                    authorizationLoginUseCase,
                ),
                savedEmailProvider = savedEmailProvider,
                showErrorUseCase = UserEmailChecker(appData, getOurUserUseCase, savedEmailProvider, isShowUseCase),
                getCodeIfNeededFromDuoAuthUseCase = getCodeIfNeededFromDuoAuthUseCase,
                successLoginUseCase = authorizationSuccessUseCase,
                loginUseCase = authorizationLoginUseCase,
                selectedAccountProvider = AuthorizationSelectedAccountProvider(),
                registerDialogsManager = RegistrationDialogsManager(activityHolder),
                initializeExecutorUseCase = initializeExecutorUseCase,
                registrationCurrenciesUseCase = registrationCurrenciesUseCase,
                showLoginErrorDialogUserCase = showLoginErrorDialogUseCase,
                events = EventsFlowsProvider2(),
                externalAuthTransitionUseCase = externalAuthTransitionUseCase,
            )
        })
        return AuthorizationFragment(
            ViewModelFactory(viewModels), RegistrationAndLoginFragmentBinding(), resourceProvider, SocialLoginWithWebView(),
            SocialRegisterWithWebView(), SocialLoginLoadingUseCase(), ActivityOnBackPressedProvider(activityHolder),
            InitializeCurrenciesGroupViewUseCase(), ResourceContext(resourceProvider, context),
        )
    }

    /** The re-registration screen (the activation's first step), with its view model made by its own factory. */
    fun reRegistrationFragment(): ReRegistrationFragment {
        val viewModels = mapOf<Class<out ViewModel>, () -> ViewModel>(ReRegistrationViewModel::class.java to {
            ReRegistrationViewModel(
                emailValidationUseCase = emailValidationUseCase,
                passwordValidationUseCase = passwordValidationUseCase,
                checkboxValidationUseCase = CheckboxValidationUseCase(),
                registerUseCase = registerUseCase,
                appData = appData,
                reporter = analyticsReporter,
                baseRegistrationCallback = registrationCallback,
                registrationCurrenciesUseCase = registrationCurrenciesUseCase,
            )
        })
        return ReRegistrationFragment(
            ReRegistrationFragmentBinding(), resourceProvider, ViewModelFactory(viewModels), ActivityOnBackPressedProvider(activityHolder),
            InitializeCurrenciesGroupViewUseCase(), HighlightedResourcesProvider(context, resourceProvider),
        )
    }

    /** The deposit check's worker factory, the coupon held and the first deposit's updater. */
    val workerLauncher: WorkerLauncher by lazy {
        WorkerLauncher(
            DepositMadeWorkerFactoryImpl(
                appData, checkDepositMadeUseCase, DepositReportUseCase(ourAnalyticsReporter), getUserUseCase,
            )
        )
    }

    val couponProvider: CouponProvider by lazy { CouponProvider(CouponPreferences(preferences), appData, appScope) }

    val ftdUpdater: FTDUpdater by lazy {
        FTDUpdater(
            appData, ourAnalyticsReporter, userRepository, DepositCounterUseCase(preferences),
            ConvertCurrencyUseCaseImpl(CurrencyRatesRepository(coreApi), currencySignProvider), couponProvider,
        )
    }

    val stubCurrentChartPositionProvider: StubCurrentChartPositionProvider by lazy { StubCurrentChartPositionProvider() }

    val fakeChartPointsUseCase: FakeChartPointsUseCaseBase by lazy { FakeChartPointsUseCaseBase(appScope) }

    /** The stub game chart's listener; it feeds [stubCurrentChartPositionProvider] from its creation. */
    val stubGameChartListener: ChartCandleListener by lazy {
        InitStubGameLineChartUseCase(stubCurrentChartPositionProvider, fakeChartPointsUseCase, InitCustomLineChartUseCase())
    }

    /** The account's activation: its steps and the screen showing them (the top steps and the action button). */
    internal val activationStepsProvider: ActivationStepsProvider by lazy {
        ActivationStepsProvider(context, appData, DepositValuesProvider(appData), ReRegistrationExperiment(appData))
    }

    fun activationFragment(): ActivationFragment {
        val parts = ViewModelFactory(
            mapOf(
                ActivationTopStepsViewModel::class.java to { ActivationTopStepsViewModel(activationStepsProvider, appData) },
                ActivationActionViewModel::class.java to { ActivationActionViewModel(activationStepsProvider, appData, deeplinkNavigator) },
            )
        )
        return ActivationFragment(
            ActivationViewModelFactory(activationStepsProvider),
            ActivationPartManager(
                mapOf(
                    R.id.top_steps_container to { ActivationTopStepsFragment(parts) },
                    R.id.action_button_container to { ActivationActionFragment(parts) },
                    R.id.step_description_container to {
                        ReRegistrationStepFragment(currentActivationStep(activationStepsProvider, appData)) { deeplinkNavigator.openReRegistration() }
                    },
                )
            ),
        )
    }

    /** What a received push records goes to the app's own analytics. */
    val analyticsTrackerProvider: Provider<AnalyticsTracker> = Provider { ourAnalyticsReporter }

    val couponProviderProvider: Provider<CouponProvider> = Provider { couponProvider }

    val pushTokenUseCaseProvider: Provider<com.jivosite.sdk.Jivo> = Provider { com.jivosite.sdk.Jivo }

    companion object {
        /** The process's component, built from [context] when there is none yet. */
        fun obtain(context: Context): CoreComponent = synchronized(CoreComponentHolder) {
            CoreComponentHolder.component ?: CoreComponent(
                ContextModule(context),
                StorageModule(),
                NetworkModule(),
                DispatchersModule(),
                PreferencesModule(),
            ).also { CoreComponentHolder.component = it }
        }
    }

    /**
     * The app's data as the asset page reads it, made with its loginState kept from the user's
     * record from then on (loadDataStore).
     */
    val appDataRepository: AppDataRepository by lazy { AppDataRepository(appData).also { appScope.launch { it.loadDataStore() } } }
}
