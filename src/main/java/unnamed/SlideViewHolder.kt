package unnamed

import androidx.recyclerview.widget.RecyclerView

/** One slide of SlidePagerAdapter. */
class SlideViewHolder(val binding: ItemViewpagerBinding) : RecyclerView.ViewHolder(binding.root)
