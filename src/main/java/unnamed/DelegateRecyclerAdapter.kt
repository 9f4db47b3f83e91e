/*
 * A RecyclerView adapter that routes view creation and binding through a DelegateManager keyed by
 * each item's viewType.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class DelegateRecyclerAdapter<T : DelegateItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val delegate = DelegateManager<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegate.getDelegate(viewType).run {
            // attachToRoot is false because RecyclerView attaches the holder's view itself.
            val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            createViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DelegateViewHolder<T>).let {
            // Subclasses must also implement ItemsAdapter; otherwise this cast and the one in
            // getItemViewType throw ClassCastException.
            val item = (this as ItemsAdapter<T>).items[position]
            delegate.getDelegate(it.itemViewType)
            it.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return (this as ItemsAdapter<T>).items[position].viewType
    }

}
