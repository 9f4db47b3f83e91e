/*
 * Keeps an asset item's binding so RecyclerView rows reuse its root view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class AssetViewHolder(val binding: AssetItemBinding) : RecyclerView.ViewHolder(binding.root)
