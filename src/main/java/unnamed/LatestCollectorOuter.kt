package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as JobHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// LATEST COLLECTOR OUTER CLASS {
class LatestCollectorOuter(
    private val scope: CoroutineScope,
    private val ng: AssetWebFragment,
    private val ce: JobHolder<Job?>,
    private val tob: Flow<Any?>,
    private val gnl: FlowHolder
) {
    /**
     * Returns once tob completes, while the last launched job may still be running in scope.
     */
    suspend fun invokeSuspend() {
        // Each emitted item replaces the job started for the previous one
        tob.collect { item -> LatestCollectorInner(item, scope, ng, ce, gnl).invokeSuspend() }
    }
}
// }
