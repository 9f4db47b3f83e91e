package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The bottom sheet that lists the trading assets: its views come from [assetSelectionView], each
 * row from [bindingFactory]; a click on a row goes to the view model, the switch turns the user's
 * own choice of asset on and off, the close button dismisses the sheet.
 */
internal abstract class BaseTradingAssetsController(
    private val bindingFactory: BindingFactory,
    private val assetSelectionView: AssetSelectionView,
) : BottomSheetDialogFragment() {

    abstract val viewModelFactory: ViewModelFactory

    abstract val transitionAssetSelectionId: Int

    abstract val viewModel: Lazy<TradingAssetsModerationViewModel>

    /** The sheet's views, under the collector's name. */
    val binding: AssetSelectionView get() = assetSelectionView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        assetSelectionView.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel.value
        val adapter = TradingAssetAdapter(bindingFactory, AssetClickAdapter(model))
        with(assetSelectionView) {
            title.setText(R.string.asset_selection_manual)
            itemDescription.setText(R.string.asset_selection_manual_description)
            recycler.adapter = adapter
            assetsSelectionCloseButton.setOnClickListener { dismiss() }
            itemSwitch.setOnCheckedChangeListener { _, checked -> model.setManualSelectionEnabled(checked) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            AssetModerationCollectCoroutine(viewLifecycleOwner, Lifecycle.State.STARTED, model.assets, this@BaseTradingAssetsController).collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.manualSelection.collect { assetSelectionView.itemSwitch.isChecked = it }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        assetSelectionView.destroyView()
    }
}
