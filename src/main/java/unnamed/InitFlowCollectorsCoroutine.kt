/*
 * Pushes each list from a flow into the fragment's recycler view adapter while the lifecycle owner
 * is at least in the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InitFlowCollectorsCoroutine(
    val lifecycleOwner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: Flow<List<*>>,
    val fragment: TradingAssetsBottomSheetDialogFragment,
) {

    suspend fun collectWhileStarted() {
        // Collection is cancelled when the lifecycle falls below state and restarts with a new
        // collector when it re-enters state; this call suspends until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(
                AdapterUpdateCollector(
                    this,
                    fragment
                )
            )
        }
    }

    class AdapterUpdateCollector(
        val scope: CoroutineScope,
        val fragment: TradingAssetsBottomSheetDialogFragment,
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            (fragment.binding.recyclerView.adapter as TradingAssetAdapter).setItems(value)
        }
    }
}
