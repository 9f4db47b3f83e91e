/*
 * Starts three background jobs on the given scope for loading, initialization and preloading, two
 * of which raise the state and ready flags on owner, and returns a fourth job that finishes the
 * launch. That job waits for a delay and for both flags, then either hands off to onLoaded or
 * completes the launch itself, and always ends with deeplink handling, analytics and an emit on
 * owner.flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchAppFinishLaunchingCoroutine(
    private val owner: LaunchAppThirdStepUseCaseBase,
    private val delayMillis: Long
) {

    suspend fun invokeSuspend(scope: CoroutineScope): Job {
        scope.launch {
            // The state flag below is raised only after this call returns, and the returned job
            // waits on that flag.
            OptionalLaunchStep.runIgnoringFailure { owner.loader.prepare() }
            owner.state.value = true
        }
        scope.launch {
            owner.initializer.initialize()
        }
        scope.launch {
            owner.preloader.preload()
            owner.ready.value = true
        }

        // Only this job is returned; the three jobs above are not handed back to the caller.
        return scope.launch {
            if (!owner.loader.check()) {
                owner.onNotLoaded()
                return@launch
            }

            val withoutAd = owner.loader.getDelay()
            val ready = owner.prepare()

            delay(owner.loader.delayOf(delayMillis))

            // Wait until both parallel jobs have raised their flags.
            owner.state.first { it }
            owner.ready.first { it }

            // Example: prepare returning false and getDelay returning true takes the else branch;
            // any other pair of results calls onLoaded.
            if (ready || !withoutAd) {
                withContext(AppDispatchers.io) { owner.onLoaded() }
            } else {
                owner.finishFlow()
                owner.loader.stop()
                owner.preloader.complete()
                owner.completeLaunch()
            }

            val handled = withContext(Dispatchers.Main) { owner.deeplinkManager.handle() }
            owner.analytics.track(AmplitudeEventType.FINISHED_LOADING, FinishedLoadingProperties(handled))
            owner.flow.emit(Unit)
        }
    }

}
