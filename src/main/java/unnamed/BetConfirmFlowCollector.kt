/*
 * Renders a stream of bet confirmation UI states into a bottom sheet's views while the owner's
 * lifecycle is at least the given state. repeatOnLifecycle starts collection each time that state
 * is reached and cancels it when the lifecycle drops below it, creating a fresh renderer for each
 * run. The renderer fills the message and rows from each state and installs click and switch
 * listeners that capture that state, so each emission replaces the listeners set by the previous
 * one.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BetConfirmFlowCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<BetConfirmUiState>,
    private val fragment: BetConfirmBottomSheetDialogFragment
) {
    /**
     * Suspends until the lifecycle owner is destroyed, so it must be called from a coroutine.
     */
    suspend fun start() {
        lifecycleOwner.repeatOnLifecycle(lifecycleState) {
            // A new renderer for each lifecycle run; it keeps no state besides the fragment
            // reference.
            val collector = BetConfirmStateRenderer(fragment)
            flow.collect(collector)
        }
    }

    // Binds each emitted state to the confirmation sheet's views.
    private class BetConfirmStateRenderer(
        private val fragment: BetConfirmBottomSheetDialogFragment
    ) : FlowCollector<BetConfirmUiState> {

        override suspend fun emit(value: BetConfirmUiState) {
            val binding = fragment.buttonRowBinding()
            val media = fragment.buttonRowBinding()
            val imageUrl = value.imageUrl
            val imageRes = value.iconRes
            // When both a URL and a resource are set, both loads are issued, the resource load
            // second. The block then yields the message view for the text steps below.
            val messageView = media.titleImage.let { icon ->
                if (imageUrl != null) {
                    ImageLoader.loadUrl(icon, imageUrl)
                }
                if (imageRes != null) {
                    ImageLoader.loadRes(icon, imageRes.toInt())
                }
                media.messageView
            }
            val prefix = value.prefix
            val suffix = value.suffix
            // Text is set only when both parts exist. For prefix "Win" and suffix "80%" the view
            // shows "Win 80%", with only "80%" tinted in the primary color.
            if (prefix != null && suffix != null) {
                val styledText = SpannableStringBuilder().apply {
                    append(prefix)
                    append(" ")
                    append(
                        SpannableString(suffix).apply {
                            // The span runs from index 0 to the suffix length, covering the whole
                            // suffix. The exclusive-exclusive flag keeps it from extending over
                            // text inserted at either edge.
                            setSpan(
                                ForegroundColorSpan(fragment.requireAppColor(R.color.primary)),
                                0,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    )
                }
                messageView.text = styledText
            }

            val messageRes = value.messageRes
            // Assigned after the styled text, so when present it replaces that text.
            if (messageRes != null) {
                messageView.text = fragment.getString(messageRes)
            }
            binding.headerRow.titleView.setText(R.string.initial_amount_title)
            binding.headerRow.valueView.text = value.amount
            binding.detailRow.titleView.setText(R.string.duration_title)
            binding.detailRow.valueView.text = formatMinutes(
                value.durationSeconds.toDuration(DurationUnit.SECONDS),
                fragment.requireContext()
            )
            binding.footerRow.titleView.setText(R.string.strategy_text)
            val strategy = value.strategy
            // When strategy is null, the footer value view keeps whatever text it already had.
            if (strategy != null) {
                binding.footerRow.valueView.text = fragment.getString(strategy.textRes)
            }
            binding.subtitleRow.titleView.setText(R.string.indicator_title)
            val indicator = value.indicator
            // Two indicator keys map to fixed labels; any other key shows the indicator's own
            // title resource.
            binding.subtitleRow.valueView.text = when (indicator.key) {
                "indicator_ai" -> fragment.getString(R.string.ai_indicator_label)
                "summary" -> fragment.getString(R.string.current_investment_summary_indicator)
                else -> fragment.getString(indicator.title)
            }
            binding.subtitleRow.divider.visibility = View.GONE
            // The listener captures this emission's strategy, autoDeals and indicator, so a click
            // uses the state that was current when it was bound.
            binding.actionButton.setOnClickListener {
                BettingEngine.invoke().growRob(
                    status = value.strategy,
                    autoDeals = value.autoDeals,
                    indicatorKey = indicator
                )
            }
            binding.contentPanel.titleView.setText(R.string.one_click_deals_text)
            binding.contentPanel.descriptionView.setText(R.string.open_deals_without_confirm)
            val autoDeals = value.autoDeals
            binding.contentPanel.switchView.isChecked = autoDeals
            // Each toggle passes the new checked value along with the indicator captured from this
            // emission.
            binding.contentPanel.switchView.setOnCheckedChangeListener { _, isChecked ->
                UnitSetter.invoke().setOneClickDeals(
                    context = fragment.requireContext(),
                    oneClickDeals = isChecked,
                    indicatorKey = indicator
                )
            }
        }
    }
}
