package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shows the items of one view type: its layout and the holder made over it. */
interface AdapterDelegate {
    val layoutResId: Int

    fun createViewHolder(view: View): RecyclerView.ViewHolder
}
