/*
 * Shows the selected indicator in a summary text view. collectIndicators collects the indicator
 * flow only while the lifecycle owner is at least the given state. Each emitted indicator rewrites
 * the binding's summary text as a formatted sentence with the indicator's label highlighted in
 * white.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvestmentFlowCollector2(private val lifecycleOwner: LifecycleOwner, private val lifecycleState: Lifecycle.State, private val flow: Flow<Indicator>, private val binding: RobotInvestmentBinding, private val fragment: RobotInvestmentPart) {

    suspend fun collectIndicators() {
        // repeatOnLifecycle starts this block each time the owner reaches lifecycleState and
        // cancels it when the owner drops below that state, so collectIndicators stays suspended
        // until the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // A fresh collector, tied to that run's scope, is built on every restart.
            flow.collect(IndicatorTextCollector(this, binding, fragment))
        }
    }

    private class IndicatorTextCollector(
        private val scope:CoroutineScope,
        private val binding: RobotInvestmentBinding,
        private val fragment: RobotInvestmentPart
    ) : FlowCollector<Indicator> {
        /**
         * Each emission fully replaces the previous text. The label is computed the same way
         * twice, so the highlighted span matches the text placed into the format string.
         */
        override suspend fun emit(value: Indicator) {
            val indicatorById = value
            binding.summaryText.apply {
                // The "summary" indicator has its own label instead of its title resource
                text = TextHighlighter.highlight(
                    fragment.getString(
                        R.string.selected_indicator_text,
                        when (indicatorById.key) {
                            "summary" -> fragment.getString(R.string.current_investment_summary_indicator)
                            else -> fragment.getString(indicatorById.title)
                        }
                    ),
                    listOf(
                        HighlightParams(
                            text = when (indicatorById.key) {
                                "summary" -> fragment.getString(R.string.current_investment_summary_indicator)
                                else -> fragment.getString(indicatorById.title)
                            },
                            color = R.color.white,
                            null
                        )
                    ),
                    context = fragment.requireContext()
                )
            }
        }
    }
}
