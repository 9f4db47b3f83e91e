package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * A screen with a view binding ([binding], while its view exists) and a view model ([viewModel],
 * taken from [viewModelLazy] once the view exists); [navigateToHome] leaves it for the first tab.
 */
abstract class FormHost<VM : ViewModel, VB : ViewBinding> : BaseBindingFragment<VM, VB>() {
    abstract val viewModelLazy: Lazy<VM>

    override fun createViewModel(): Lazy<VM> = viewModelLazy

    override fun setup() {}

    fun navigateToHome() {
        val activity = requireActivity() as MainActivity
        activity.lifecycleScope.launch { openFirstScreen(activity) }
    }
}
