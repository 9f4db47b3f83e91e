/*
 * Hosts the main screen: it builds its dependency graph lazily, binds the main layout by hand,
 * routes incoming intents and drives analytics, navigation, locale and notification work from
 * Android lifecycle callbacks. The graph has two lazy layers. A core component is kept in
 * CoreComponentHolder, and an activity component is built on top of it. initInjection must run
 * before any @Inject field is read. Intents pass through handleIntent both at creation and in
 * onNewIntent, and the injected lifecycle observers hear of create, new intent, resume and
 * destroy. The Cicerone navigator is attached only from onResumeFragments until onPause.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.api.core.ActivityStateProvider
import com.base.app.services.WebSocketService
import com.github.terrakok.cicerone.Cicerone
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R
import java.util.Locale
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class MainActivity : BaseActivity(), MainActivityContract {

    /**
     * Its navigatorHolder gets animatedAppNavigator on resume and loses it on pause.
     */
    @Inject
    lateinit var cicerone: Cicerone<AppRouter>

    /**
     * Each observer is called in onCreate, onNewIntent, onResume and onDestroy, in the set's
     * iteration order.
     */
    @Inject
    lateinit var lifecycleObservers: Set<LifecycleObserverContract>

    @Inject
    lateinit var logoutManager: Logout

    @Inject
    lateinit var deepLinkHandler: DeeplinkManager

    @Inject
    lateinit var tradingNotificationController: TradingBotNotificationController

    @Inject
    lateinit var ourAnalyticsReporter: OurAnalyticsReporterImpl

    @Inject
    lateinit var activityStateProvider: ActivityStateProvider

    @Inject
    lateinit var activityProvider: ActivityProviderImpl

    @Inject
    internal lateinit var trader: TraderImpl

    @Inject
    lateinit var isShowUseCase: IsShowUseCase

    @Inject
    lateinit var connectivityUseCase: ConnectivityUseCase

    @Inject
    lateinit var geolocationPermissionUseCase: GeoPermissionUseCase

    @Inject
    lateinit var robotNotificationManager: BotNotifier

    @Inject
    lateinit var bottomNavigationListener: BottomNavigationListenerImpl

    @Inject
    lateinit var languageUseCaseApi: LanguageUseCaseApi

    @Inject
    lateinit var lastSessionStartTimeMillisUseCase: LastSessionStartTimeMillisUseCase

    @Inject
    lateinit var retryCountFlowHolder: RetryCountFlowSharedComponent

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    // The rest of what AnalyticsModule.injectMembers fills.
    @Inject
    lateinit var token: Token

    @Inject
    lateinit var sessionHelper: ServiceContainer

    @Inject
    lateinit var sessionListener: AppReporter

    @Inject
    lateinit var bannerHelper: LazyValue<BannerHelper>

    @Inject
    lateinit var pendingBindings: Any

    @Inject
    lateinit var notifier: Notifier

    @Inject
    lateinit var fragmentLoader: Any

    @Inject
    lateinit var sharedState: SharedState

    @Inject
    lateinit var analyticsDispatcher: Any

    /**
     * Written to the saved-state bundle under "WAS_LANGUAGE_CHANGED".
     */
    var languageChanged: Boolean = false

    private var _binding: ActivityMainBinding? = null

    /**
     * Throws NullPointerException if read before onCreate has built the binding.
     */
    override val binding: ActivityMainBinding
        get() = _binding!!

    /**
     * Throws ClassCastException if the Application object does not implement AppApi.
     */
    val appApi: AppApi
        get() = (application as AppApi)

    /** The core graph's app data. */
    val appDataRepository: AppDataRepository
        get() = CoreComponentHolder.component!!.appDataRepository

    /**
     * An anonymous object with no overrides, so it only has the interface's default members.
     */
    val screensProvider: ScreensProvider = object : ScreensProvider {}

    /** The bound websocket service; throws while it is not bound. */
    val webSocketService: WebSocketService
        get() = appApi.service!!

    /**
     * Routing runs in a lifecycleScope coroutine, and the analytics log does not wait for it. A
     * click is logged only when the extras hold a non-null "NOTIFICATION" string, and that text is
     * sent only to OUR_ANALYTICS.
     */
    fun handleIntent(intent: Intent, savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            routeIntent(this@MainActivity, savedInstanceState, intent)
        }
        val extras = intent.extras
        if (extras != null) {
            val notificationText = extras.getString("NOTIFICATION")
            if (notificationText != null) {
                reporter.log(
                    PlatformAppAction.NOTIFICATION_CLICK,
                    Notification(notificationText),
                    setOf(AnalyticsType.OUR_ANALYTICS)
                )
            }
        }
    }

    override val activity: MainActivity
        get() = this

    override val activityLifecycleScope: LifecycleCoroutineScope
        get() = lifecycleScope

    /**
     * The factory is read on first access to viewModel, so viewModelFactory must be set by then.
     */
    private val viewModelLazy: kotlin.Lazy<MainActivityViewModel> = viewModels { viewModelFactory }

    val viewModel: MainActivityViewModel
        get() = viewModelLazy.value

    @Inject
    lateinit var reporter: ReporterWrapper

    @Inject
    lateinit var animatedAppNavigator: AnimatedAppNavigator

    @Inject
    lateinit var events: Events

    @Inject
    lateinit var pendingTaskHelper: PendingTaskHelper

    @Inject
    lateinit var logger: LoggerWrapper

    /**
     * Stores the current process id as a string next to the language flag.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putString("ProcessPid", Process.myPid().toString())
        bundle.putBoolean("WAS_LANGUAGE_CHANGED", languageChanged)
    }

    /**
     * Property initializers run in declaration order, but both graphs are lazy. So
     * lazyAppComponent, declared below, is read only when this lambda first runs during
     * initInjection. The activity and navigation modules both receive this activity.
     */
    private val lazyLifecycleComponent: kotlin.Lazy<ServiceContainer> = lazy {
        val builder = lazyAppComponent.value.mainActivityComponentBuilder()
        builder.activityModule = ActivityModule(this, MainActivityHolder(this))
        builder.navigationModule = NavigationModule(this)
        BuilderPreconditions.check(ActivityModule::class.java, builder.activityModule)
        BuilderPreconditions.check(NavigationModule::class.java, builder.navigationModule)
        MainActivityComponentImpl(
            builder.appComponentImpl,
            builder.coreComponent,
            builder.activityModule,
            FragmentsModule(),
            builder.navigationModule,
            ViewModelsModule()
        )
    }

    /**
     * Hands the bound service to the bot notifier; nothing else is injected here.
     */
    override fun injectMembers(service: WebSocketService) {
        robotNotificationManager.setService(service)
    }

    /**
     * Creates the core component only if the holder is empty and then builds the app component
     * from its dependencies. Throws if applicationContext is null.
     */
    private val lazyAppComponent: kotlin.Lazy<AppComponentContract> = lazy {
        val context = applicationContext!!
        // The core component is created once and shared afterwards
        if (CoreComponentHolder.component == null) {
            CoreComponentHolder.component = CoreComponent(
                ContextModule(context),
                StorageModule(),
                NetworkModule(),
                DispatchersModule(),
                PreferencesModule()
            )
        }
        val coreComponent = CoreComponentHolder.component!!
        AppComponentImpl(coreComponent.dependencies)
    }

    /**
     * Injection must come first: fragmentFactory is itself an injected lateinit field, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    protected fun initInjection() {
        val component: ServiceContainer = lazyLifecycleComponent.value
        component.injectMembers(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
    }

    /**
     * Injection runs before the splash setup, so anything the splash or preloading reads is
     * already injected.
     */
    public override fun setupViews() {
        initInjection()
        configureSplashScreen()
    }

    /**
     * Logout runs asynchronously while the notifications are cleared right away. If unbindService
     * throws, stopService is skipped, but releaseService still runs.
     */
    override fun stopWebSocketService() {
        lifecycleScope.launch {
            logoutManager.onLogout()
        }
        robotNotificationManager.clearNotifications()
        try {
            unbindService(appApi.serviceConnection)
            stopService(Intent(this, WebSocketService::class.java))
        } catch (e: IllegalArgumentException) {
            // The service was not bound
        }
        appApi.releaseService()
    }

    /**
     * API 31 and above get SplashScreenApi31; older versions get SplashScreenLegacy.
     */
    protected fun configureSplashScreen() {
        val installer = if (Build.VERSION.SDK_INT >= 31) {
            SplashScreenApi31(this)
        } else {
            SplashScreenLegacy(this)
        }
        installer.installSplashScreen()

        // Preloading runs off the main thread and is tied to this activity's lifecycle, so it is
        // cancelled when this activity is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            preloadContent(this@MainActivity)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        setIntent(intent)
        // A null bundle is passed because a new intent carries no saved state.
        handleIntent(intent, null)

        for (observer in lifecycleObservers) {
            observer.onNewIntent(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState means the superclass restores nothing,
        // fragments included. The real bundle is still used by processIntent and handleIntent
        // below.
        super.onCreate(null)

        // Falls back to the device default when storage has no locale at index 0.
        val locale = LocaleStorage.get().getLocale(0)
        val localeValue = locale ?: Locale.getDefault()
        // GlobalScope is not tied to this activity, so applying the locale keeps running even if
        // the activity is destroyed first.
        GlobalScope.launch(Dispatchers.Default) {
            applyLocale(this@MainActivity, localeValue)
        }
        // Below API 33 the process-wide default Locale is also replaced.
        if (Build.VERSION.SDK_INT < 33) {
            Locale.setDefault(localeValue)
        }

        lifecycle.addObserver(activityStateProvider)

        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.initialize()
        }

        // Zero for both animations turns off the opening transition.
        overridePendingTransition(0, 0)

        // Inflated with no parent; the root becomes the content view below.
        val inflatedView = layoutInflater.inflate(R.layout.activity_main, null, false)

        // Each required view is looked up and a missing one throws NullPointerException naming its
        // resource id. Some lookups only check that the view exists and keep no result.
        val bottomNavigation =
            ViewBindings.findChildViewById<BottomNavigationView>(inflatedView, R.id.bottomNavigation)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.bottomNavigation)
                )

        ViewBindings.findChildViewById<FragmentContainerView>(inflatedView, R.id.container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.container)
            )

        ViewBindings.findChildViewById<View>(inflatedView, R.id.lock_click_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.lock_click_view)
            )

        val lockView = ViewBindings.findChildViewById<View>(inflatedView, R.id.lock_view_with_progress)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.lock_view_with_progress)
            )

        // This view is searched inside the lock view, not inside the root.
        ViewBindings.findChildViewById<SpinKitView>(lockView, R.id.loadingProgressBarStub)
            ?: throw NullPointerException(
                "Missing required view with ID: " + lockView.resources.getResourceName(R.id.loadingProgressBarStub)
            )

        // Throws ClassCastException if the lock view is not a ConstraintLayout.
        val loadingProgressBarWrapper = LockViewBinding(lockView as ConstraintLayout)

        ViewBindings.findChildViewById<FragmentContainerView>(inflatedView, R.id.preloaded_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.preloaded_container)
            )

        val containerView = inflatedView as ConstraintLayout
        // The root layout fills two of the binding's slots.
        _binding = ActivityMainBinding(containerView, bottomNavigation, loadingProgressBarWrapper, containerView)

        setContentView(containerView)

        events.start()
        lifecycleScope.launch { startListenForLanguageChanges() }

        lifecycleScope.launch {
            // Gets the real saved state, unlike super.onCreate above.
            processIntent(savedInstanceState, this@MainActivity)
        }

        handleIntent(intent, savedInstanceState)

        lifecycleScope.launch {
            // The values it emits are ignored by the empty callback.
            lastSessionStartTimeMillisUseCase.observe { }
        }

        // Observers are called last, after the content view and binding exist.
        for (observer in lifecycleObservers) {
            observer.onCreate(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The body waits for the activity to be ready. The bottom-navigation listener then runs in
        // its own child coroutine, so the locale and notification steps do not wait for it.
        lifecycleScope.launch {
            awaitActivityReady(this@MainActivity)
            launch { bottomNavigationListener.startListening() }

            val locale = LocaleStorage.get().getLocale(0) ?: Locale.getDefault()
            // Passes a BCP 47 tag, such as "en-US" for Locale.US.
            languageUseCaseApi.invoke(locale.toLanguageTag())

            with(tradingNotificationController) {
                // The old job is cancelled before a new one starts, so repeated resumes leave only
                // one collector per controller. The job runs in the controller's scope, not
                // lifecycleScope, so it outlives this activity's lifecycle.
                if (notificationSettings.isEnabled.value) {
                    cancelJob()
                    job = scopeProvider.scope.launch(Dispatchers.IO) {
                        collectNotifications()
                    }
                }
            }
        }

        for (observer in lifecycleObservers) {
            observer.onResume(this)
        }
    }

    override fun onPause() {
        // While no navigator is set, Cicerone buffers router commands and replays them when
        // onResumeFragments sets the navigator again.
        cicerone.navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        cicerone.navigatorHolder.setNavigator(animatedAppNavigator)
    }

    override fun onStart() {
        super.onStart()
        // isStarted is true only from onStart until onStop.
        events.isStarted.value = true
        ourAnalyticsReporter.start()
    }

    override fun onStop() {
        super.onStop()
        ourAnalyticsReporter.stop()
        events.isStarted.value = false

        // GlobalScope keeps the send from being cancelled when the activity is destroyed. It runs
        // only while the trader reports active.
        if (trader.isActive.value) {
            GlobalScope.launch(Dispatchers.IO) {
                reporter.sendSessionStart()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1014 reaches the geolocation use case; every other result is ignored
        // here.
        if (requestCode == 1014) {
            geolocationPermissionUseCase()
        }
    }

    override fun onDestroy() {
        // Observers are told before the superclass tears down the activity.
        for (observer in lifecycleObservers) {
            observer.onDestroy()
        }
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Saved state is deliberately not restored
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On every touch event, down, move or up, the keyboard is hidden whenever a view has
        // focus. Focus itself is kept, and the event still reaches the views through super.
        val currentFocus = currentFocus
        currentFocus?.let {
            // Throws if no InputMethodManager service is available.
            val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
                ?: throw IllegalStateException("The class is not a supported system service.")
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }

        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val defaultIndex = 0

        private val defaultDelay = 5.seconds
    }
}
