/*
 * Shows the re-registration step part only while the step flow reports ReRegistration, and its
 * button calls openReRegistration. Collection is tied to the view lifecycle: it runs while the
 * view is at least STARTED, stops below that, and restarts when the view is started again.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The activation's step description part: while re-registration is the current step, what it is
 * and the button that opens its screen.
 */
class ReRegistrationStepFragment(
    private val currentStep: Flow<ActivationStepType?>,
    private val openReRegistration: () -> Unit,
) : Fragment(R.layout.activation_re_registration_step_part) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.activation_re_registration_button).setOnClickListener { openReRegistration() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any other step, or null, hides the whole part, the button included.
                currentStep.collect { view.isVisible = it == ActivationStepType.ReRegistration }
            }
        }
    }
}
