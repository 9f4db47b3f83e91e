/*
 * Hosts an activation screen whose sections are child fragments. Once the view exists, a coroutine
 * scoped to the view's lifecycle waits on awaitActivation, sets up the toolbar, then has
 * activationPartManager place a part into each of four containers. onDestroyView clears the
 * manager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.qexpress.tool.R
import kotlinx.coroutines.launch

class ActivationFragment(private val viewModelFactory: ActivationViewModelFactory,
                         private val activationPartManager: ActivationPartManager
) : BaseFragment2<ActivationViewModel, ActivationFragmentBinding>() {

    override val toolbarColor: Int? = R.color.toolbarBackground

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationFragmentBinding =
        ActivationFragmentBinding::inflate

    private suspend fun showChildFragment(partContainerFragment: FrameLayout) {
        // The container's view id and childFragmentManager are passed, so each part is nested in
        // this fragment rather than in the activity.
        activationPartManager.showPart(partContainerFragment.id, childFragmentManager)
    }

    override fun viewModelLazy() = viewModels<ActivationViewModel> { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager is cleared each time the view goes away; a recreated view gets its parts
        // shown again from onViewCreated.
        activationPartManager.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so a pending activation wait is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            awaitActivation()
            // run makes the binding the receiver, so the toolbar and containers below are its
            // views; the four parts are placed one after another in this order.
            loadingStateCopy().run {
                setupToolbar(fragmentChangeLanguageToolbar, requireActivity())
                showChildFragment(topStepsContainer)
                showChildFragment(bigStoriesContainer)
                showChildFragment(stepDescriptionContainer)
                showChildFragment(actionButtonContainer)
            }
        }
    }
}
