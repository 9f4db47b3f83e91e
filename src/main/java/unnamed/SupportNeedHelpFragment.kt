package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The Support tab's need-help part: the entry to the chat with support, shown to users outside
 * the experiment's control group (as [SupportNeedHelpViewModelBase] counts the chat available),
 * and the view model's unread indicators. The entry opens the chat ([ChatWithSupportFragment])
 * through [ScreenNavigator], which remembers this screen to return to.
 */
class SupportNeedHelpFragment(
    private val viewModelFactory: ViewModelFactory,
    private val experimentsProviderApi: ExperimentsProviderApi,
    private val screenNavigator: () -> ScreenNavigatorApi,
) : Fragment(R.layout.support_need_help_part) {

    val viewModel: SupportNeedHelpViewModelBase by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            val chatAvailable = experimentsProviderApi.getExperimentGroup() != ExperimentGroup.CONTROL_GROUP
            view.findViewById<View>(R.id.support_chat_entry).visibility = if (chatAvailable) View.VISIBLE else View.GONE
        }
        view.findViewById<View>(R.id.support_chat_entry).setOnClickListener {
            screenNavigator().openScreen(FragmentsModule.SupportScreen::class.java.name)
        }
        showWhile(viewModel.greenChatIndicatorState, view.findViewById(R.id.support_green_chat_indicator))
        showWhile(viewModel.indicatorVisibility, view.findViewById(R.id.support_chat_indicator))
    }

    private fun showWhile(flow: Flow<Boolean>, indicator: View) {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect {
                indicator.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
