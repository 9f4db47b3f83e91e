/*
 * Runs the password-reset form through BindingContract's getters. The binding creates the view,
 * and the clicks are wired once the view exists. Each reset request runs in the view's lifecycle
 * scope, so destroying the view cancels a request still in flight. The binding is released in
 * onDestroyView, after the fragment's own teardown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordRequest
import com.qexpress.tool.R
import kotlinx.coroutines.launch

/**
 * The forgot-password screen over [ForgotPasswordFragmentBinding]: the reset button asks the
 * platform to reset the typed email's password; a refusal shows on the email field, an accepted
 * email shows the sent message on the card above it. The toolbar's arrow goes back to sign-in.
 */
class ForgotPasswordFragment(
    private val authorizationDataSource: AuthorizationDataSourceImpl,
) : Fragment() {

    private val binding: BindingContract = ForgotPasswordFragmentBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The success card starts hidden and stays hidden until a request is accepted.
        binding.getRoot2().visibility = View.GONE
        binding.getForgotPasswordToolbar().setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.getForgotPasswordResetButton().setOnClickListener { reset(binding.getForgetPassEditText().text.toString()) }
    }

    private fun reset(email: String) {
        // Each attempt first clears the last error and hides the last success message, then shows
        // the progress indicator.
        binding.getEmailTextInputLayout().error = null
        binding.getRoot2().visibility = View.GONE
        binding.getLoadingProgressBar().visibility = View.VISIBLE
        viewLifecycleOwner.lifecycleScope.launch {
            val result = authorizationDataSource.forgotPassword(CommonForgotPasswordRequest(email, ""))
            // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the form
            // does not shift when it hides.
            binding.getLoadingProgressBar().visibility = View.INVISIBLE
            if (result is ResultError) {
                // When the error carries no text, the generic failure string is shown instead.
                binding.getEmailTextInputLayout().error = result.error.text ?: getString(R.string.forgot_password_failed)
            } else {
                // The sent message is formatted with the email exactly as it was typed.
                binding.getRoot2().findViewById<TextView>(R.id.code_input_title).text = getString(R.string.forgot_password_sent, email)
                binding.getRoot2().visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes the view's destruction on to the binding once the fragment has handled it.
        binding.onDestroyView()
    }
}
