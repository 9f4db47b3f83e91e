package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// LATEST COLLECTOR LIFECYCLE LAUNCH {
suspend 
fun LatestCollectorLaunch(
    ws: LifecycleOwner2,
    fmd: Lifecycle.State,
    tob: Flow<Any?>,
    ng: PlatformFragmentImpl,
    ce: JobHolder,
    gnl: FlowHolder
) {
    // Passing the block's scope ties every launched job to the active lifecycle window.
    ws.repeatOnLifecycle(fmd) { LatestCollectorOuter(this, ng, ce, tob, gnl).invokeSuspend(); };
}
// }
