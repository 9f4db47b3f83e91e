/*
 * Shows BetOutcome time choices in a RecyclerView, diffing list updates so that items with equal
 * durations count as the same row. Each new holder gets a freshly inflated binding and the current
 * selectable flag. Each bind writes the item's time, selection state and highlight tint into that
 * binding.
 */
package unnamed

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class TimeSelectionAdapter(
    private val bindingFactory: ItemBinder,
    private val timeItemResourcesProvider: ResourcesProvider,
    private val onItemClick: (BetOutcome) -> Unit,
) : ListAdapter<BetOutcome, TimeItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Read only when a holder is created, so a change reaches new holders only.
     */
    var selectable = false

    companion object {
        val DIFF_CALLBACK = TimeSelectionDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeItemViewHolder {
        val itemBindingProvider = bindingFactory.getProvider(
            TimeItemBindingProvider::class
        ) as TimeItemBindingProvider

        itemBindingProvider.inflate(parent)

        return TimeItemViewHolder(
            itemBindingProvider, timeItemResourcesProvider,  onItemClick, selectable
        )
    }

    override fun onBindViewHolder(holder: TimeItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.betOutcome = item

        val minutes = item.timestamp

        item.let {
            with(holder.timeItemBindingProvider) {
                getTitle().text = minutes.formatMinutes(getView().context)
                // A selected item is disabled, bold and checked.
                getView().isEnabled = !item.selected
                applyStyle()
                getTitle().setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
                getCheckBox().isChecked = item.selected

                if (!holder.highlighted) {
                    getSubtitle()?.let {
                        it.text = item.label
                    }
                }

                // Example: available true and highlighted false gives true, so the icon is tinted
                // and the row is not clickable; a highlighted holder always takes the else path.
                val highlightAndAvailable = item.available && !holder.highlighted
                if (highlightAndAvailable) {
                    getIcon().setColorFilter(holder.resourcesProvider.getHighlightColor())
                } else {
                    // Holders are recycled, so the tint from an earlier item is cleared here.
                    getIcon().clearColorFilter()
                }

                getTitle().isEnabled = !highlightAndAvailable
                getView().isClickable = !highlightAndAvailable
            }
        }
    }

    class TimeSelectionDiffCallback : DiffUtil.ItemCallback<BetOutcome>() {

        override fun areItemsTheSame(oldItem: BetOutcome, newItem: BetOutcome): Boolean {
            // Rows match by duration, so a changed label on the same duration counts as a content
            // change.
            return BetTimer.sameDuration(
                first = oldItem.duration,
                second = newItem.duration
            )
        }

        override fun areContentsTheSame(oldItem: BetOutcome, newItem: BetOutcome): Boolean {
            return oldItem == newItem
        }
    }
}
