/*
 * Shows or hides a button part according to a state flow and wires up its click. The view model
 * comes from the injected factory. onInit collects the target's state through the view lifecycle
 * and attaches a click listener with index 5.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class ActivationActionFragment(@JvmField val viewModelFactory: ViewModelFactory) :
    BaseLoadingFragment<ActivationActionViewModel, ActivationActionButtonPartBinding>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivationActionButtonPartBinding =
        ActivationActionButtonPartBinding::inflate

    override fun viewModelLazy(): Lazy<ActivationActionViewModel> {
        return viewModels<ActivationActionViewModel> { viewModelFactory }
    }

    override fun onInit() {
        // actionTarget must be set before onInit runs, or the non-null assertion throws.
        val state = actionTarget!!.state
        val lifecycleState = Lifecycle.State.STARTED
        val owner = viewLifecycleOwner
        // Collect the state only while the view is at least STARTED
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again when the view returns.
            owner.repeatOnLifecycle(lifecycleState) {
                // Each emitted value sets the visibility. False uses INVISIBLE, so the part still
                // takes up its layout space.
                state.collect { isVisible ->
                    loadingStateCopy().root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                }
            }
        }

        loadingStateCopy().root.setOnClickListener(IndexedClickListener(this, 5))
    }
}
