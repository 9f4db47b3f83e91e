/*
 * Keeps the loss limit amount and currency views in step with a flow of FieldValue, collecting
 * only while the lifecycle owner is at least minState. collect hands each collection run a fresh
 * LossLimitViewUpdater, which writes the amount and currency text and switches both views'
 * interactivity on or off to match the value's enabled flag.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RobotRiskFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow<FieldValue>,
    private val binding: InputHolder,
    private val viewModel: ClickOwner
) {

    // Shows the loss limit and its currency and locks both fields when the limit is off.
    private class LossLimitViewUpdater<T>(
        private val binding: InputHolder,
        private val viewModel: ClickOwner,
        @Suppress("UNUSED_PARAMETER") private val scope: CoroutineScope
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Smart-casts value to FieldValue for the rest of emit, and throws ClassCastException
            // if anything else is emitted.
            value as FieldValue
            // toLong drops any fraction, so an amount of 150.75 is shown as "150".
            bindText(binding.lossLimitValue, value.amount.toLong().toString())
            with(binding.lossLimitValue) {
                // Only the amount view takes the activated state.
                isActivated = value.enabled
                isEnabled = value.enabled
                isClickable = value.enabled
                isFocusable = value.enabled
                isFocusableInTouchMode = value.enabled
            }

            with(binding.lossLimitCurrencyValue) {
                // The currency symbol gets a leading minus, for example "-" plus the symbol of the
                // value's currency code.
                bindText(this, "-" + value.currencyCode.currencySymbol())
                isEnabled = value.enabled
                isClickable = value.enabled
                isFocusable = value.enabled
                isFocusableInTouchMode = value.enabled
            }
        }
    }

    suspend fun collect() {
        // repeatOnLifecycle starts a new collection each time the state is reached and cancels it
        // when the state is left, so this call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(
                LossLimitViewUpdater(
                    binding,
                    viewModel,
                    this
                )
            )
        }
    }
}
