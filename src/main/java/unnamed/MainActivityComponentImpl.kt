/*
 * Builds MainActivity's object graph from the app and core components and the modules, and maps
 * navigation tabs to fragment keys. injectMembers fills the activity's fields, mostly with parts
 * shared through coreComponent, and writes some parts back into coreComponent. Two lifecycle
 * observers put off the work that needs the inflated bottom navigation until onCreate. The same
 * object is handed, as the tab-to-screen mapping, to the bottom navigation listener,
 * AssetSelectionCallbacks and ScreenNavigator.
 */
package unnamed

import androidx.work.WorkManager
import com.onesignal.OneSignal
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.base.feature.analytics.reporters.ReporterBase
import com.base.app.activities.main.MainActivityOnDestroyObserver

/** MainActivity's graph: the app's parts it uses, and the screens of its bottom navigation. */
class MainActivityComponentImpl(
    private val appComponentImpl: AppComponentImpl,
    private val coreComponent: CoreComponent,
    private val activityModule: ActivityModule,
    private val fragmentsModule: FragmentsModule,
    private val navigationModule: NavigationModule,
    private val viewModelsModule: ViewModelsModule,
) : ServiceContainer, ScreensProvider {

    /**
     * Each key method builds a new FragmentKey per call; only the Support screen receives
     * coreComponent.
     */
    override fun platformFragmentKey(): FragmentKey = FragmentsModule.PlatformScreen()

    override fun robotFragmentKey(): FragmentKey = FragmentsModule.RobotScreen()

    override fun accountFragmentKey(): FragmentKey = FragmentsModule.AccountScreen()

    override fun supportFragmentKey(): FragmentKey = FragmentsModule.SupportScreen(coreComponent)

    /** The platform's second screen (the asset page) is not in the build yet: the Platform tab's. */
    override fun otherPlatformFragmentKey(): FragmentKey = platformFragmentKey()

    /**
     * Being an expression with no else, the when must cover every NavigationTab value, so adding a
     * tab forces a mapping here; NavigationTab.Robot, for example, gives a fresh RobotScreen key.
     */
    override fun getFragmentKeyByTab(navigationTab: NavigationTab): FragmentKey = when (navigationTab) {
        NavigationTab.Platform -> platformFragmentKey()
        NavigationTab.Robot -> robotFragmentKey()
        NavigationTab.Account -> accountFragmentKey()
        NavigationTab.Support -> supportFragmentKey()
    }

    override fun chatScreen(): FragmentKey = FragmentsModule.ChatWithSupportScreen()

    /**
     * Falls back to startScreen() while the router host's current screen is null.
     */
    override fun currentState(): FragmentKey = appComponentImpl.routerHost.currentScreen.value ?: startScreen()

    /**
     * Most fields get parts shared across activities through coreComponent, while
     * ConnectivityUseCase, GeoPermissionUseCase, the retry counter, PendingTaskHelper, Events and
     * LoggerWrapper are new for each injection.
     */
    override fun injectMembers(instance: MainActivity) {
        val core = coreComponent
        core.startAnalytics
        // One reporter is built and used twice: by the notification permission observer and as the
        // activity's reporter field.
        val reporter = ReporterBase(listOf(core.ourAnalyticsReporter))
        // The lambda creates a fresh MainActivityViewModel each time it is invoked, passing this
        // graph first; WorkManager.getInstance runs when its own lambda is invoked, not here.
        instance.viewModelFactory = viewModelsModule.provideViewModelFactory {
            MainActivityViewModel(
                this,
                core.appEvents,
                core.appData,
                DepositNavigationManager({ WorkManager.getInstance(core.context) }, core.ftdUpdater),
                core.supportMessagesDataMapManager,
                core.tutorialPassedPreference,
                core.experimentsProviderApi,
                CheckPlatformInstalledUseCase(core.context, core.appData),
                core.analyticsReporter,
            )
        }
        instance.cicerone = appComponentImpl.cicerone
        instance.lifecycleObservers = setOf(NotificationsPermissionObserver(core.notificationsPermissionAskedPreference, reporter))
        instance.logoutManager = core.logoutManager
        instance.deepLinkHandler = core.deeplinkManager
        instance.tradingNotificationController = core.tradingNotificationController
        instance.ourAnalyticsReporter = core.ourAnalyticsReporter
        instance.activityStateProvider = core.activityStateProvider
        // apply gives the shared holder this activity before the holder is stored, so the field
        // never points at a holder still set to an earlier activity.
        instance.activityProvider = core.activityHolder.apply { setActivity(instance) }
        instance.trader = core.trader
        instance.isShowUseCase = core.isShowUseCase
        instance.connectivityUseCase = ConnectivityUseCase()
        instance.geolocationPermissionUseCase = GeoPermissionUseCase(core.context)
        instance.robotNotificationManager = core.botNotifier
        // The bottom navigation is inflated in onCreate, after this injection: its listener is
        // built once onCreate has run (MainActivity first uses it in onResume).
        instance.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The listener sees the router's current screen through DebouncedFlow with a 100
                // ms window and gets this graph for its tab-to-key lookups.
                instance.bottomNavigationListener = BottomNavigationListenerImpl(
                    appComponentImpl.cicerone.router,
                    this@MainActivityComponentImpl,
                    instance.binding.bottomNavigation,
                    DebouncedFlow(appComponentImpl.routerHost.currentScreen, NAVIGATION_DEBOUNCE_MILLIS),
                    core.ourAnalyticsReporter,
                    AccountTransitionState(core.appData),
                    core.isShowUseCase,
                )
            }
        })
        instance.languageUseCaseApi = core.languageUseCase
        // Stored on the shared coreComponent, so each injection replaces what an earlier
        // MainActivity left there; its DialogScreens is a separate instance from the one
        // ScreenNavigator gets.
        core.assetSelectionCallbacks = AssetSelectionCallbacks(
            core.ourAnalyticsReporter, appComponentImpl.cicerone.router, this, DialogScreens(core), core.isShowUseCase,
        )
        // Each injection installs a new opened-notification handler, replacing the one set before.
        OneSignal.setNotificationOpenedHandler(InAppTriggerHandler(core.ourAnalyticsReporter))
        // Like assetSelectionCallbacks, this is written into coreComponent and replaced on every
        // injection.
        core.screenNavigator = ScreenNavigator(DialogScreens(core), appComponentImpl.cicerone.router, this, core.screenToChatTransitionProvider)
        instance.lastSessionStartTimeMillisUseCase = core.lastSessionStartTimeMillisUseCase
        instance.retryCountFlowHolder = RetryCountFlowSharedComponent()
        instance.fragmentFactory = fragmentsModule.provideFragmentFactory()
        instance.reporter = reporter
        instance.animatedAppNavigator = navigationModule.provideNavigator()
        instance.events = Events(core.ourAnalyticsReporter, languageChanges = core.languageChanges)
        instance.pendingTaskHelper = PendingTaskHelper()
        instance.logger = LoggerWrapper()
        // This observer is given the module's activity rather than the injected instance.
        instance.lifecycle.addObserver(MainActivityOnDestroyObserver(activityModule.activity))
        // The Support tab's badge follows the chat's unread messages once the bottom navigation is inflated
        instance.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val badgeUpdater = BottomNavBadgeUpdater(instance.binding.bottomNavigation, instance)
                // The collection runs in lifecycleScope, so it ends when the activity is
                // destroyed; badgeUpdater gets false for a null or false state and true only for
                // true.
                instance.lifecycleScope.launch { core.supportMessagesDataMapManager.dataMapState.collect { badgeUpdater(it == true) } }
            }
        })
    }

    private companion object {
        /**
         * The debounce window, in milliseconds, on the current-screen flow the bottom navigation
         * listener watches.
         */
        const val NAVIGATION_DEBOUNCE_MILLIS = 100L
    }
}
