/*
 * Holds an ItemBinding and hands its root view to RecyclerView.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(val binding: ItemBinding): RecyclerView.ViewHolder(binding.root)
