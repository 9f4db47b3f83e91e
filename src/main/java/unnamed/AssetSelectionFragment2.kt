/*
 * Shows an asset selection panel that displays a shimmer placeholder while loading, then the
 * asset's name, gain ratio text and icon. bindObservers starts in the loading state and makes the
 * value area open a bottom sheet dialog when tapped. It then launches three collectors on the view
 * lifecycle, which run only while the view is at least STARTED. The states flow sets the text and
 * icon and switches loading on or off, while the progress flow toggles only the shimmer. viewModel
 * is force-unwrapped, so it must be non-null when bindObservers runs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The view model comes from the injected factory, and dialogs are opened through the injected
 * creator.
 */
class AssetSelectionFragment2(
    private val viewModelFactory: ViewModelFactory,
    private val bottomSheetDialogCreator: BottomSheetDialogCreator
) : BaseLoadingFragment<RobotAssetSelectionViewModelBase, AssetSelectionBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> AssetSelectionBinding
        get() = AssetSelectionBinding::inflate

    override fun viewModelLazy(): Lazy<RobotAssetSelectionViewModelBase> = viewModels { viewModelFactory }

    /**
     * The shimmer and assetAutoText are never visible together. true shows and animates the
     * shimmer and hides the text, and false does the opposite.
     */
    fun setLoading(isLoading: Boolean) {
        with(binding) {
            assetShimmerLayout.isVisible = isLoading
            if (isLoading) {
                assetShimmerLayout.startShimmer()
            } else {
                assetShimmerLayout.stopShimmer()
            }
            assetAutoText.isVisible = !isLoading
        }
    }

    override fun bindObservers() {
        // Starts in loading so the shimmer shows until the first Reset or Value state arrives.
        setLoading(true)
        binding.assetValueLayout.setOnClickListener {
            // context is null once the fragment is detached, and run then skips creating the
            // dialog.
            context?.run {
                bottomSheetDialogCreator.create(
                    this,
                    AssetSelectionBottomDialog
                )
            }
        }

        with(binding) {
            val betHistory = viewModel!!.betHistory
            val historyOwner = viewLifecycleOwner
            historyOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the collection when the view drops below STARTED and
                // restarts it when the view returns.
                historyOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Collects with no action, so every emitted value is discarded.
                    betHistory.collect()
                }
            }
            val progress = viewModel!!.progress
            val progressOwner = viewLifecycleOwner
            progressOwner.lifecycleScope.launch {
                progressOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Unlike setLoading, this changes only the shimmer and leaves assetAutoText
                    // visibility as it was.
                    progress.collect {
                        assetShimmerLayout.isVisible = it
                        if (it) {
                            assetShimmerLayout.startShimmer()
                        } else {
                            assetShimmerLayout.stopShimmer()
                        }
                    }
                }
            }
            val states = viewModel!!.states
            val statesOwner = viewLifecycleOwner
            statesOwner.lifecycleScope.launch {
                statesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    states.collect {
                        when (it) {
                            AssetSelectionViewState.Reset -> {
                                assetName.text = ""
                                assetPercents.text = ""
                                // A transparent color resource clears any icon left from a
                                // previous asset.
                                assetIcon.setImageResource(
                                    android.R.color.transparent
                                )
                                setLoading(false)
                            }
                            is AssetSelectionViewState.Value -> {
                                assetName.text = it.assetPropertyModel.name
                                assetPercents.text = it.identifiedGainRatio
                                // The icon URL is built from the model's id and iconVer, and Glide
                                // binds the request to the assetIcon view.
                                Glide.with(assetIcon)
                                    .load(
                                        it.assetPropertyModel.icon.urlBuilder(
                                            it.assetPropertyModel.id,
                                            it.assetPropertyModel.iconVer
                                        )
                                    )
                                    .centerCrop()
                                    .into(assetIcon)
                                setLoading(false)
                            }
                            // Shows the shimmer again and hides assetAutoText until the next Reset
                            // or Value state.
                            AssetSelectionViewState.Loading -> setLoading(true)
                        }
                    }
                }
            }
        }
    }

}
