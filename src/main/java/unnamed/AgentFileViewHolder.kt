/*
 * Binds one agent-file row: the init block attaches a data binding for the row layout to this
 * holder, the shared view model and the lifecycle owner, and bind() passes each AgentFileItem to
 * the view model.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner as LifecycleOwner2

import androidx.databinding.ViewDataBinding

import com.qexpress.tool.R

class AgentFileViewHolder(
    itemView: View,
    lifecycleOwner: LifecycleOwner2,
    val viewModel: AgentFileViewModel
) : BaseItemViewHolder<ItemModel>(itemView) {

    init {
        val binding = ViewDataBinding.V2UrznAuZtsiP(R.layout.dg_item_agent_file, itemView, null) as DgItemAgentFileBinding
        binding.setViewHolder(this)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(lifecycleOwner)
    }

    override fun bind(item: ListItem<ItemModel>) {
        val model = item.getContent()
        // Content of any other ItemModel type is skipped without calling the view model.
        if (model is AgentFileItem) {
            viewModel.onFileBound(model)
        }
    }

}
