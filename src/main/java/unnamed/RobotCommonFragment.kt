/*
 * Builds a robot settings screen from a fixed, ordered list of part containers. It fades the
 * visible parts in one after another and then keeps each container's visibility in step with its
 * own flow. onViewCreated starts showParts under the view lifecycle, adds collectors that pass
 * trading-enabled and progress state to the dialog holder, and sends scroll events to a
 * pending-state holder. Account selection stays disabled while the parts are being shown.
 * onScreenShown posts pending scroll work on the scope stored in onViewCreated, and onDestroyView
 * disposes the part provider.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import java.util.Date
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class RobotCommonFragment(
    @JvmField val viewModelFactory: ViewModelFactory,
    private val robotPartProvider: RobotPartProvider,
    private val binding: RobotCommonBinding,
    private val dialogsProvider: DialogsProvider,
    private val robotDialogPresenter: DialogsHolder,
) : ItemBinderFragment<RobotCommonViewModel>(binding) {
    /**
     * Receives scroll events and gets its scope in onViewCreated; until then scope is null, so
     * onScreenShown launches nothing.
     */
    private val scrollState = PendingState()

    override fun viewModelLazy(): Lazy<RobotCommonViewModel> = viewModels { viewModelFactory }

    /**
     * Uses requireView, so it must only be called while the view exists; toInt drops any
     * fractional pixel, e.g. 1.5 becomes 1.
     */
    fun getSeparatorHeight(): Int {
        return requireView().resources.getDimension(R.dimen.separator_height).toInt()
    }

    override fun getBinding(): ItemBinder = binding

    /**
     * Asks the provider to place a part into the container, fades the container in over
     * animationDuration, and suspends until the animator's end action sets the flow to true.
     */
    suspend fun addWithAnim(container: ViewGroup) {
        val endingAnimFlow = MutableStateFlow(false)
        robotPartProvider.showPart(
            container.id,
            childFragmentManager
        )
        // Alpha is reset first so the fade always starts from fully transparent, even if the
        // container was visible before.
        container.alpha = 0f
        container.animate()
            .alpha(1f)
            .withEndAction { endingAnimFlow.update { true } }
            .setDuration(animationDuration.inWholeMilliseconds)
            .start()
        // Suspends until the fade-in animation has finished
        endingAnimFlow.first { v -> v }
    }

    /**
     * The order of this list is the order in which parts appear on screen. Because addWithAnim
     * suspends, each visible part waits for the previous part's 250 ms fade, so five visible parts
     * take about 1250 ms in total.
     */
    private suspend fun showParts() {
        val content = binding.content
        val visibilityInfo = viewModel.robotCommonViewsVisibilityController.getVisibility()
        listOf(
            PartEntry(
                content.investmentPart,
                visibilityInfo.investmentPart
            ),
            PartEntry(
                content.dividerInvestmentAccount,
                visibilityInfo.dividerInvestmentAccount,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.accountSelectionPart,
                visibilityInfo.accountSelectionPart
            ),
            PartEntry(
                content.dividerAccountOptions,
                visibilityInfo.dividerAccountOptions,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.optionsPart,
                visibilityInfo.optionsPart
            ),
            PartEntry(
                content.assetsPart,
                visibilityInfo.assetsPart
            ),
            PartEntry(
                content.indicatorPart,
                visibilityInfo.indicatorPart
            ),
            PartEntry(
                content.strategiesPart,
                visibilityInfo.strategiesPart
            ),
            PartEntry(
                content.dividerStrategiesRiskManagement,
                visibilityInfo.dividerStrategiesRiskManagement,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.riskManagementPart,
                visibilityInfo.riskManagementPart
            ),
            PartEntry(
                content.dividerRiskManagementFooter,
                visibilityInfo.dividerRiskManagementFooter,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.startBtn,
                visibilityInfo.startBtn
            ),
            PartEntry(
                content.realAccountActivationPart,
                visibilityInfo.realAccountActivationPart
            ),
            PartEntry(
                content.dividerRealAccountActivation,
                visibilityInfo.dividerRealAccountActivation,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.footerPart,
                visibilityInfo.footerPart
            ),
            PartEntry(
                content.dividerUnderFooter,
                visibilityInfo.dividerUnderFooter,
                minHeight = getSeparatorHeight()
            ),
            PartEntry(
                content.dividerUnderFooterBig,
                visibilityInfo.dividerUnderFooterBig,
                minHeight = requireView().resources.getDimension(R.dimen.big_separator_height).toInt()
            ),
        ).forEach { part ->
            val partView = part.view
            // first() takes the part's first emitted visibility and suspends until the flow emits
            // it.
            val isVisible = part.flow.first()
            if (isVisible) {
                addWithAnim(partView)
            } else {
                // Hidden parts are still attached through showPart, so a later true from the flow
                // can reveal them without adding them again.
                partView.apply {
                    alpha = 0f
                    visibility = View.GONE
                }
                robotPartProvider.showPart(
                    partView.id,
                    childFragmentManager
                )
            }
            val lifecycleOwner = viewLifecycleOwner
            // A separate collector for each part keeps the view in sync after the first show; it
            // runs while the view lifecycle is at least CREATED.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    part.flow.collect { visible ->
                        partView.apply {
                            if (visible) {
                                // Only divider entries carry minHeight; when they become visible
                                // their layout height is set to it, for example
                                // big_separator_height for dividerUnderFooterBig, while other
                                // parts keep their layout height.
                                part.minHeight?.let { separatorHeight ->
                                    layoutParams = layoutParams.apply { height = separatorHeight }
                                }
                                visibility = View.VISIBLE
                                alpha = 1f
                            } else {
                                alpha = 0f
                                visibility = View.GONE
                            }
                        }
                    }
                }
            }
            // Set to false on every pass, so account selection stays disabled until all 17 entries
            // have been handled.
            viewModel.accountSelectionEnabledProvider.value = false
        }
        // Re-enabled only after the loop ends, that is after the last visible part has finished
        // fading in.
        viewModel.accountSelectionEnabledProvider.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the provider after the base class has torn down the view.
        robotPartProvider.dispose()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val robotViewModel = viewModel
        // Runs in GlobalScope, so this coroutine is not cancelled when the view or the fragment is
        // destroyed.
        GlobalScope.launch {
            robotViewModel.subscribeWaitingRobotSignalSubscription()
        }
        // post defers the dialog check until after the current message, passing the current time
        // in milliseconds.
        view.post {
            dialogsProvider.checkDialog(Date().time, childFragmentManager)
        }
        // showParts runs once the view lifecycle reaches CREATED and is restarted if the lifecycle
        // falls below CREATED and returns.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                showParts()
            }
        }

        val tradingEnabledFlow = viewModel.tradingEnabledFlow
        val tradingLifecycleOwner = viewLifecycleOwner
        tradingLifecycleOwner.lifecycleScope.launch {
            tradingLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emitted trading-enabled value is passed straight to the dialog holder's
                // toggle.
                tradingEnabledFlow.collect { switchChecked ->
                    robotDialogPresenter.toggle(switchChecked)
                }
            }
        }
        val scrollScope = lifecycleScope
        val mainScrollView: View = binding.content.mainScrollView
        // The scope is stored before the scroll listener is registered, so scroll events and
        // onScreenShown find it set.
        scrollState.scope = scrollScope
        mainScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            scrollState.onScrolled()
        }
        // Requests both drawables with LoadStatus.LOW.
        ImageLoader.load(requireContext(), R.drawable.ic_profit_limit_cup, LoadStatus.LOW)
        ImageLoader.load(requireContext(), R.drawable.ic_profit_limit_with_activation_moving_cup, LoadStatus.LOW)
        val stateFlow = viewModel.stateJob
        val stateLifecycleOwner = viewLifecycleOwner
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                stateFlow.collect { state ->
                    state.progressVisibility?.let {
                        robotDialogPresenter.setLoadingVisibility(it)
                    }
                }
            }
        }
    }

    override fun onScreenShown() {
        val pendingState = scrollState
        // Turns the scroll state on only for API 27 and lower; on newer versions enabled is left
        // as it is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            pendingState.enabled = true
        }
        // Does nothing if onViewCreated has not yet stored a scope.
        pendingState.scope?.launch {
            pendingState.postPending()
        }
    }

    companion object {
        /**
         * Shared by every fade-in in addWithAnim.
         */
        private val animationDuration = 250.milliseconds
    }
}
