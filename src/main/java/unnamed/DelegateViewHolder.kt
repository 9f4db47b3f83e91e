package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of an item's view, binding the item into it. */
abstract class DelegateViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)
}
