/*
 * Shows a list of strings in a RecyclerView, one TextView row per item, labelled with its 1-based
 * number. ListAdapter diffs each submitted list on a background thread using the equality callback
 * below.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qexpress.tool.R

/** The recommended VPN apps, one numbered row each. */
class VpnAdapter : ListAdapter<String, VpnAdapter.Holder>(Diff) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The root of vpn_item must itself be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.vpn_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * The position is 0-based, so position 2 is formatted with 3 and the third string.
         */
        holder.text.text = holder.text.context.getString(R.string.vpn_item, position + 1, getItem(position))
    }

    /**
     * Strings carry no separate identity, so both checks use equality. An edited string therefore
     * counts as one removal plus one insertion, not a change.
     */
    private object Diff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
