/*
 * Hosts a JivoChatFragment as a child fragment inside a support screen and creates its
 * ChatWithSupportViewModel eagerly. The view binding is held only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.base.feature.support.databinding.BaseChatWithSupportFragmentBinding
import com.jivosite.sdk.ui.chat.JivoChatFragment

class ChatWithSupportFragment(
    val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(), ViewBindingProvider<BaseChatWithSupportFragmentBinding>,
    ViewModelOwner<ChatWithSupportViewModel> {
    override val viewModel: Lazy<ChatWithSupportViewModel>
        get() = viewModels { viewModelFactory }
    var binding: ScreenBinding? = null
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, BaseChatWithSupportFragmentBinding>
        get() = BaseChatWithSupportFragmentBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value forces the lazy view model to be created now rather than on first use.
        viewModel.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater(inflater, container, false)
        val chatContainerId = (binding as BaseChatWithSupportFragmentBinding).fragmentContainer.id
        // After recreation the child fragment manager restores the existing chat fragment. A new
        // one is added only when the container is empty, so two chats are not stacked.
        if (childFragmentManager.findFragmentById(chatContainerId) == null) {
            childFragmentManager.beginTransaction()
                .add(chatContainerId, JivoChatFragment())
                .commit()
        }
        return (binding as BaseChatWithSupportFragmentBinding).root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
