/*
 * Fills a support fragment's four FAQ containers from a flow. Each emitted list replaces all rows,
 * with one inflated row per item in its category's container, formatted text and a click listener
 * that knows the row's position.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow

// Rebuilds the FAQ sections every time the flow emits while the lifecycle is at least in the given state.
internal suspend fun SupportFaqPartFrag.collectFaqItems(
    lifecycleOwner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    faqItemsFlow: Flow<List<FaqItem>>
) {
    // Collection runs only at or above lifecycleState, is cancelled below it, and starts again
    // from scratch when the state returns.
    lifecycleOwner.repeatOnLifecycle(lifecycleState) {
        faqItemsFlow.collect { faqItems ->
            handleFaqItems(faqItems)
        }
    }
}

private fun SupportFaqPartFrag.handleFaqItems(faqItems: List<FaqItem>) {
    val layoutInflater = LayoutInflater.from(requireContext())
    binding.run {
        // Clearing first stops each emission from appending duplicate rows, and an empty list
        // leaves all four containers empty.
        firstContainer.removeAllViews()
        secondContainer.removeAllViews()
        thirdContainer.removeAllViews()
        fourthContainer.removeAllViews()
        faqItems.forEach { faqItem ->
            val container = when (faqItem.category) {
                FaqCategory.TRADING -> firstContainer
                FaqCategory.ROBOTS -> thirdContainer
                FaqCategory.ACCOUNT -> secondContainer
                FaqCategory.DEPOSITWITHDRAW -> fourthContainer
            }
            val itemView = layoutInflater.inflate(R.layout.faq_item, null)
            itemView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Each resource id in textNumberArgs is resolved to a string and passed as a format
            // argument, and null supplies none.
            val faqText = getString(
                faqItem.titleRes,
                *faqItem.textNumberArgs?.map { getString(it) }?.toTypedArray().orEmpty()
            )
            itemView.findViewById<TextView>(R.id.faq_item_text).text = faqText
            // Position is 1-based within its container and is read before addView, so the first
            // row of an empty container gets 1.
            itemView.setOnClickListener(FaqItemClickListener(this@handleFaqItems, faqItem, container.childCount + 1))
            container.addView(itemView)
        }
    }
}
