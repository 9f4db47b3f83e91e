package unnamed

import androidx.recyclerview.widget.DiffUtil

/** FAQ rows are the same question when their title is. */
class DiffCallback : DiffUtil.ItemCallback<FaqItem>() {
    override fun areItemsTheSame(oldItem: FaqItem, newItem: FaqItem) = oldItem.titleRes == newItem.titleRes

    override fun areContentsTheSame(oldItem: FaqItem, newItem: FaqItem) = oldItem == newItem
}
