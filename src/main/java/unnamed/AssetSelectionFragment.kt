/*
 * Configures the shared trading-asset controller for the asset selection screen: it supplies the
 * transition id, gets its view model through the injected factory, and fills in the bottom sheet's
 * two time labels once the view exists.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.qexpress.tool.R

internal class AssetSelectionFragment(
    override val viewModelFactory: ViewModelFactory,
    bindingFactory: BindingFactory,
    private val tradingAssetBindingProviderBottomSheet: AssetSelectionBottomSheetView) :
    BaseTradingAssetsController(bindingFactory, tradingAssetBindingProviderBottomSheet) {
    override val transitionAssetSelectionId = R.id.transition_asset_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be non-null here, after super.onViewCreated has run, or the !! throws.
        tradingAssetBindingProviderBottomSheet.binding!!.bigTime.text =
            getString(R.string.five_fifteen_minutes_text, getString(R.string.min_text))
        tradingAssetBindingProviderBottomSheet.binding!!.littleTime.text =
            getString(R.string.one_minutes_text, getString(R.string.min_text))
    }

    override val viewModel: Lazy<ManualAssetSelectionController>
        get() = viewModels {
            viewModelFactory
        }
}
