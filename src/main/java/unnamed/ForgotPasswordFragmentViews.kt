package unnamed

import android.widget.FrameLayout
import com.api.resources.CenteredToolbar
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of forgot_password_fragment that ForgotPasswordFragmentBinding keeps.
 */
class ForgotPasswordFragmentViews(
    val root: FrameLayout,
    val emailHint: CodeInputView,
    val emailTextInputLayout: TextInputLayout,
    val forgetPassEditText: TextInputEditText,
    val forgotPasswordResetButton: MaterialButton,
    val forgotPasswordToolbar: CenteredToolbar,
    val loadingProgressBar: SpinKitView
)
