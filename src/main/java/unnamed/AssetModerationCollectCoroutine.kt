package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class AssetModerationCollectCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val assetsFlow: Flow<List<PlatformAssetHolder>>,
    private val fragment: TradingAssetsModerationBottomSheetDialogFragment
) {

    /**
     * Collects the assets while the owner is at least in [minActiveState] and hands each list to the
     * recycler view's adapter.
     */
    suspend fun collect() {
        // Collection stops below minActiveState and restarts on re-entry; this call returns only
        // once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(minActiveState) {
            // The adapter cast throws unless the adapter is a TradingAssetAdapter.
            assetsFlow.collect { assets ->
                (fragment.binding.recyclerView.adapter as TradingAssetAdapter).submitList(assets)
            }
        }
    }
}
