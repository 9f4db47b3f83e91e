/*
 * Collects the flow while the lifecycle is at least the given state; the item jobs share one
 * holder, so each new item cancels the previous item's job.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef as JobHolder
import kotlinx.coroutines.Job
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// LATEST COLLECTOR LIFECYCLE LAUNCH {
suspend 
fun LatestCollectorLaunch(
    ws: LifecycleOwner2,
    fmd: Lifecycle.State,
    tob: Flow<Any?>,
    ng: AssetWebFragment,
    ce: JobHolder<Job?>,
    gnl: FlowHolder
) {
    // Item jobs launch in this block's scope, so leaving the state cancels them along with the
    // collection.
    ws.repeatOnLifecycle(fmd) { LatestCollectorOuter(this, ng, ce, tob, gnl).invokeSuspend(); };
}
// }
