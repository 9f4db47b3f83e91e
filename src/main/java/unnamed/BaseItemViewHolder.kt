package unnamed

import android.content.Context
import android.view.View

/** A chat list row's view holder, showing entries of type [T]. */
abstract class BaseItemViewHolder<T>(itemView: View) : BaseViewHolder(itemView) {
    val context: Context
        get() = itemView.context

    /** Shows the row's item; a row with nothing to show keeps this default. */
    open fun bind(item: ListItem<T>) {}
}
