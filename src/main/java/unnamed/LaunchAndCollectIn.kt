/*
 * Runs LaunchAndCollectCoroutine whenever the lifecycle is at least the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// LAUNCH AND COLLECT IN {
suspend 
fun LaunchAndCollectIn(ws: LifecycleOwner2, fmd: Lifecycle.State, tob: Flow<Any?>, ng: AssetWebFragment, gnl: FlowHolder) {
    // repeatOnLifecycle restarts the block on each re-entry and returns once the lifecycle is
    // destroyed.
    ws.repeatOnLifecycle(fmd) { LaunchAndCollectCoroutine(tob, ng, gnl) };
}
// }
