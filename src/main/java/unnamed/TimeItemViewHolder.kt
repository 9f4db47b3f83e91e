/*
 * Holds one time-item row. It registers a click listener on the row's root during construction and
 * keeps the bound BetOutcome in a mutable field.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class TimeItemViewHolder(
    val timeItemBindingProvider: TimeItemBindingProvider,
    val resourcesProvider: ResourcesProvider,
    val onItemClick: (BetOutcome) -> Unit,
    val highlighted: Boolean,
) : RecyclerView.ViewHolder(timeItemBindingProvider.root) {

    companion object {
        const val VIEW_TYPE_TIME = 0
    }

    init {
        // ClickHandlerTask receives this holder and the integer 22.
        timeItemBindingProvider.root.setOnClickListener(ClickHandlerTask(this, 22))
    }

    /**
     * Starts null and keeps whichever outcome was last assigned.
     */
    var betOutcome: BetOutcome? = null
}
