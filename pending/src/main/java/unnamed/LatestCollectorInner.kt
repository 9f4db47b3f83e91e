package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// LATEST COLLECTOR INNER CLASS {
class LatestCollectorInner(
    private val item: Any?,
    private val scope: CoroutineScope,
    private val ng: PlatformFragmentImpl,
    private val ce: JobHolder,
    private val gnl: FlowHolder
) {
    fun invokeSuspend() {
        ce.job?.cancel(null); // Cancel previous job before starting new one
        // Storing the job lets the next item's call cancel this one.
        ce.job = scope.launch { InitLiveDataCoroutine(ng, gnl, item) };
    }
}
// }
