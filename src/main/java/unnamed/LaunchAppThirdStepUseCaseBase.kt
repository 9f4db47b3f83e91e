package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launch's finishing step (run by [LaunchAppFinishLaunchingCoroutine]): the loader, initializer
 * and preloader run side by side and raise [state] and [ready]; the launch then goes on
 * ([onLoaded], or the finishing calls), follows the deep link, reports FINISHED_LOADING and emits
 * on [flow]. The screen says what each part does.
 */
abstract class LaunchAppThirdStepUseCaseBase(
    val loader: Loader,
    val initializer: Initializer,
    val preloader: Preloader,
    val deeplinkManager: DeeplinkManager,
    val analytics: Analytics,
) {
    /** Raised once the loader has prepared. */
    val state = MutableStateFlow(false)

    /** Raised once the preloader has preloaded. */
    val ready = MutableStateFlow(false)

    /** Emits once the launch has finished. */
    val flow = MutableSharedFlow<Unit>()

    /** The loader's check failed. */
    abstract fun onNotLoaded()

    /** Whether the launch can go on to its first screen. */
    abstract suspend fun prepare(): Boolean

    /** Goes on to the first screen. */
    abstract suspend fun onLoaded()

    /** Ends the launch's own flow before it completes. */
    abstract fun finishFlow()

    /** Completes the launch without [onLoaded]. */
    abstract fun completeLaunch()

    interface Loader {
        suspend fun prepare()

        suspend fun check(): Boolean

        /** Whether the launch waits for what the loader holds before it goes on. */
        fun getDelay(): Boolean

        /** The launch screen's wait for [millis] asked. */
        fun delayOf(millis: Long): Long

        fun stop()
    }

    interface Initializer {
        suspend fun initialize()
    }

    interface Preloader {
        suspend fun preload()

        fun complete()
    }

    fun interface Analytics {
        fun track(event: AmplitudeEventType, properties: FinishedLoadingProperties)
    }
}
