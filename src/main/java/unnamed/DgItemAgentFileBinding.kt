package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * The binding of the agent's file row (layout dg_item_agent_file): its view holder, view model and lifecycle owner.
 * The chat SDK registers it for its layout when it starts (JivoSdkHolder.init).
 */
class DgItemAgentFileBinding(root: View) : ViewDataBinding(root) {
    private var boundViewHolder: AgentFileViewHolder? = null
    private var boundViewModel: AgentFileViewModel? = null
    private var boundLifecycleOwner: LifecycleOwner? = null

    fun setViewHolder(viewHolder: AgentFileViewHolder) {
        boundViewHolder = viewHolder
    }

    fun setViewModel(viewModel: AgentFileViewModel) {
        boundViewModel = viewModel
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        boundLifecycleOwner = lifecycleOwner
    }
}
