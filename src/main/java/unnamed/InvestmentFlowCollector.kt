/*
 * Pushes each AssetState from a flow into the investment view while the lifecycle owner is at
 * least the given state. repeatOnLifecycle starts collection each time that state is reached and
 * cancels it when the state drops below. Each value goes to the private emitter, which sets the
 * icon, amount text and currency label.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class InvestmentFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<AssetState>,
    private val binding: RobotInvestmentBinding,
    private val fragment: RobotInvestmentPart
) {

    /**
     * Suspends until the owner's lifecycle is destroyed, so launch it from a coroutine tied to
     * that owner.
     */
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(AssetEmitter(binding, fragment))
        }
    }

    private class AssetEmitter(
        private val binding: RobotInvestmentBinding,
        private val fragment: RobotInvestmentPart
    ) : FlowCollector<AssetState> {

        override suspend fun emit(value: AssetState) {
            val iconUrl = value.assetIconUrl
            // A URL takes priority over a resource, and when both are null the previous icon stays
            // as it was.
            if (iconUrl != null) {
                binding.investmentAssetIcon.loadUrl(iconUrl, R.drawable.ic_trading_asset_not_loaded_icon)
            } else {
                val iconRes = value.assetIconRes
                if (iconRes != null) {
                    binding.investmentAssetIcon.loadRes(iconRes)
                }
            }
            binding.amountText.text = value.subtitle

            // The caption is shown only when the first emitted flag is true
            val showStatistics = fragment.isShowUseCaseApi().first()
            // The first() call above suspends every emission until that flow emits, and throws if
            // the flow completes without emitting.
            binding.currencySymbolText.apply {
                text = if (showStatistics) {
                    value.caption
                } else {
                    fragment.getString(R.string.fx)
                }
            }

        }

    }

}
