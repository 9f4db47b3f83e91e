package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

suspend fun initLiveData(fragment: AssetWebFragment, flow: ScreenStateFlow, state: ResultWrapper) {

    flow.load(null)
    try {
        val url = fragment.resolveAssetUrl(state.asset)
        fragment.applyAssetUrl(url)
        delay(AssetWebFragment.POLL_INTERVAL)
        state.data?.let { data ->
            fragment.runSetIndicator(data)
        }
        delay(4.seconds)
    } finally {
        // Runs even when a delay is cancelled, so the load started above is always followed by
        // update(null).
        try {
            flow.update(null)
        } catch (_: IllegalStateException) {
            // release failures are ignored
        }
    }
}

private suspend fun launchAndCollect(
    scope: CoroutineScope,
    flow: Flow<Any?>,
    fragment: AssetWebFragment,
    holder: ScreenStateFlow
) = flow.collect(ReadyFlagCollector(scope, fragment, holder))

class ReadyFlagCollector<T>(val scope: CoroutineScope, val fragment: AssetWebFragment, val flow: ScreenStateFlow): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only true triggers update(null); false is ignored, and a null or non-Boolean emission
        // throws on the cast.
        if (value as Boolean) {
            try {
                flow.update(null)
            } catch (_: IllegalStateException) {
                // release failures are ignored
            }
        }
    }
}
