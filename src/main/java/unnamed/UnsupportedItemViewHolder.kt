/*
 * Shows an unsupported list entry through data binding and passes rejected entries on to the
 * shared view model.
 */
package unnamed

import android.view.View

class UnsupportedItemViewHolder(
  itemView: View,
  lifecycleOwner: IssueCategoriesPart,
  val viewModel: ItemsViewModel
) : BaseItemViewHolder<ListEntry>(itemView) {

  init {
    val binding = DgItemUnsupportedBinding.bind(itemView)
    binding.setViewModel(viewModel)
    binding.setLifecycleOwner(lifecycleOwner)
  }

  override fun bind(item: ListItem<ListEntry>) {
    // Entries of any other type leave the view model unchanged.
    item.entry().takeIf { it is RejectedEntry }?.let { vm ->
      viewModel.rejectedEntry.update(vm as RejectedEntry)
    }
  }
}
