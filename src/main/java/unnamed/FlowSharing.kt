/*
 * Turns a cold flow into a StateFlow shared in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

object FlowSharing {
    /**
     * The state holds initialValue, possibly null, until the first emission; started decides when
     * collection runs.
     */
    fun <T> shareAsState(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T?): StateFlow<T?> =
        flow.stateIn(scope, started, initialValue)
}
