/*
 * Flow collector that refreshes the fragment's platform view on every emission.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// INLINE COLLECTOR IMPLEMENTATION {
class ViewRefreshCollector<T>(
    private val ng: PlatformFragmentImpl,
    private val scope: CoroutineScope
) : FlowCollector<T> {
    /**
     * Ignores the value itself; throws if platformView is null or not a PlatformViewImpl.
     */
    override suspend fun emit(value: T) {
        (ng.platformView!! as PlatformViewImpl).refresh()
    }
}
// }
