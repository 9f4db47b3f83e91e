/*
 * Starts one coroutine per collected item after cancelling the job held in the shared holder, so
 * only the newest item's work keeps running.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as JobHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// LATEST COLLECTOR INNER CLASS {
class LatestCollectorInner(
    private val item: Any?,
    private val scope: CoroutineScope,
    private val ng: AssetWebFragment,
    private val ce: JobHolder<Job?>,
    private val gnl: FlowHolder
) {
    fun invokeSuspend() {
        ce.element?.cancel(null); // Cancel previous job before starting new one
        // Storing the new job in the shared holder lets the next item cancel it.
        ce.element = scope.launch { InitLiveDataCoroutine(ng, gnl, item) };
    }
}
// }
