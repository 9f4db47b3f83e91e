/*
 * Shows robot strategy info and reacts to it: taps on the help icon and the strategy container go
 * to the view model, and two view-model flows are collected while the view is started, one
 * redrawing the info container and one handing history values to the bottom sheet creator.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RobotStrategiesFragment(
    private val resourceProvider: ResourceProvider,
    private val viewModelFactory: ViewModelFactory,
    private val bottomSheetDialogCreator: BottomSheetDialogCreator,
) : BaseBindingFragment<RobotStrategiesViewModel, RobotFragmentStrategiesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RobotFragmentStrategiesBinding =
        RobotFragmentStrategiesBinding::inflate

    /**
     * The factory lambda runs lazily, so the view model is built on first access and scoped to
     * this fragment.
     */
    override fun createViewModel(): Lazy<RobotStrategiesViewModel> =
        viewModels<RobotStrategiesViewModel> { viewModelFactory.createInstance(this) }

    override fun setup() {
        // The double-bang throws if the view model is still null when setup runs.
        binding.riskManagementHelpIcon.setOnClickListener { viewModel!!.openInfo() }
        binding.robotTradingStrategySelectionInfoContainer.root.setOnClickListener { viewModel!!.openStrategies() }

        // Only the binding is captured here, so the collector outlives no fragment state
        val strategiesBinding = binding
        val infoFlow = viewModel!!.onInit
        val infoOwner = viewLifecycleOwner
        infoOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves STARTED and begins again on each
            // return.
            infoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                infoFlow.collect { info: StrategyInfo ->
                    strategiesBinding.robotTradingStrategySelectionInfoContainer.configure(info)
                }
            }
        }

        val historyFlow = viewModel!!.betHistory
        val historyOwner = viewLifecycleOwner
        historyOwner.lifecycleScope.launch {
            historyOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted value sets up the dialog again, with this fragment as host.
                historyFlow.collect { value ->
                    bottomSheetDialogCreator.setupDialog(value, this@RobotStrategiesFragment)
                }
            }
        }
    }
}
