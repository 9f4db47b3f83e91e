package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MainActivity's finishing launch step, after the connection and update check: the config is
 * loaded (and must be there, else the check runs again) and the stored show flag is read, then
 * the first screen opens ([openFirstScreen], which loads the user). The app has no launch ad, so
 * the launch never waits for one and holds nothing to stop.
 */
class LaunchAppThirdStepUseCase private constructor(
    private val activity: MainActivity,
    private val core: CoreComponent,
) : LaunchAppThirdStepUseCaseBase(
    ConfigLoader(activity, core),
    // The kept session's user loads once, as the first screen opens (openFirstScreen)
    object : Initializer {
        override suspend fun initialize() = Unit
    },
    object : Preloader {
        override suspend fun preload() {
            activity.isShowUseCase.execute().first()
        }

        override fun complete() = Unit
    },
    activity.deepLinkHandler,
    Analytics { event, properties ->
        activity.reporter.log(PlatformAppAction.valueOf(event.name), properties, setOf(AnalyticsSystem.DEFAULT))
    },
) {
    constructor(activity: MainActivity) : this(activity, CoreComponent.obtain(activity))

    /** Runs the step (LaunchAppFinishLaunchingCoroutine) until it has finished. */
    suspend fun finishLaunching() {
        coroutineScope { LaunchAppFinishLaunchingCoroutine(this@LaunchAppThirdStepUseCase, 0L).invokeSuspend(this) }
    }

    // The connection and update check again, with its retry dialog
    override fun onNotLoaded() = LaunchAppSecondStepUseCase(activity).onStart()

    override suspend fun prepare(): Boolean = core.appData.configState.value != null

    override suspend fun onLoaded() = withContext(Dispatchers.Main) { openFirstScreen(activity) }

    override fun finishFlow() = Unit

    override fun completeLaunch() {
        activity.lifecycleScope.launch { openFirstScreen(activity) }
    }

    /** The launch's config: loaded by [prepare], there or not by [check]. */
    private class ConfigLoader(private val activity: MainActivity, private val core: CoreComponent) : Loader {
        override suspend fun prepare() = preloadContent(activity)

        override suspend fun check(): Boolean = core.appData.configState.value != null

        override fun getDelay(): Boolean = false

        override fun delayOf(millis: Long): Long = millis

        override fun stop() = Unit
    }
}
