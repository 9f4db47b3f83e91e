/*
 * Binds the asset-selection views from a flow while the lifecycle is at least minState.
 * repeatOnLifecycle cancels collection when the lifecycle drops below that state and starts it
 * again on return, so each return collects the flow anew. invoke suspends until the lifecycle is
 * destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow

class AssetSelectionFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<Any?>,
    private val progress: AssetSelectionFragment2,
    private val views: AssetSelectionBinding
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect { data ->
                val state = data as AssetSelectionState
                // Loading is cleared on every emission, even one that is not Selected and so
                // leaves the views unchanged.
                progress.setLoading(false)
                if (state is AssetSelectionState.Selected) {
                    views.assetName.bindText(
                        state.asset.name
                    )
                    views.assetPercents.bindText(
                        state.asset.percents
                    )
                    // The auto label is set on every Selected emission, so a later plain Selected
                    // hides it again.
                    views.assetAutoText.visibility =
                        if (state is AssetSelectionState.AutoSelected) View.VISIBLE else View.GONE
                    if (state is AssetSelectionState.AutoSelected) {
                        // Drawable resource shown for an automatically chosen asset
                        views.assetIcon.setImage(2131231093)
                    } else {
                        views.assetIcon.loadImage(
                            state.asset.iconUrl,
                            imageResId = R.drawable.ic_trading_asset_not_loaded_icon
                        )
                    }
                }
            }
        }
    }
}
