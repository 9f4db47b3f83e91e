package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * A screen with a view binding ([binding], while its view exists) and a view model ([viewModel],
 * taken from [viewModelLazy] once the view exists); [navigateToHome] leaves it for the first tab.
 */
abstract class FormHost<VM : ViewModel, VB : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract val viewModelLazy: Lazy<VM>

    var viewModel: VM? = null

    private var currentBinding: VB? = null

    val binding: VB get() = currentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { currentBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }

    fun navigateToHome() {
        val activity = requireActivity() as MainActivity
        activity.lifecycleScope.launch { openFirstScreen(activity) }
    }
}
