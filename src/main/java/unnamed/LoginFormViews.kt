/*
 * Extension properties that rename views LoginFormBinding and CodeInputView already hold; each
 * getter returns the existing view and creates or changes nothing, so re-registration code reaches
 * the login form's views under its own names.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.api.resources.CenteredToolbar
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// The views of LoginFormBinding under the names of the re-registration layout, which
// ReRegistrationFragmentBinding fills it with (in its constructor's order).

/** The error label's text. */
val CodeInputView.hintText: TextView
    get() = titleView

/**
 * activationEmailErrorLabel and emailHintLayout both return cardView, so they are one object and a
 * change through either name shows through the other.
 */
val LoginFormBinding.activationEmailErrorLabel: CodeInputView
    get() = cardView

val LoginFormBinding.emailHintLayout: CodeInputView
    get() = cardView

/**
 * The password error label is cardView5, a separate CodeInputView from the email one.
 */
val LoginFormBinding.activationPasswordErrorLabel: CodeInputView
    get() = cardView5

/**
 * The email field and its layout map to the code-named views, the password ones to editText3 and
 * editText5.
 */
val LoginFormBinding.emailEditText: TextInputEditText
    get() = codeEditText

val LoginFormBinding.emailTextInputLayout: TextInputLayout
    get() = codeInputLayout

val LoginFormBinding.passwordEditText: TextInputEditText
    get() = editText3

val LoginFormBinding.passwordTextInputLayout: TextInputLayout
    get() = editText5

val LoginFormBinding.reRegistrationBlockingView: View
    get() = loginView

val LoginFormBinding.reRegistrationLoadingSpinKitView: SpinKitView
    get() = progressBar2

val LoginFormBinding.reRegistrationRegistrationButton: MaterialButton
    get() = signUpButton

val LoginFormBinding.reRegistrationTitle: TextView
    get() = tvNotifications

val LoginFormBinding.reRegistrationToolbar: CenteredToolbar
    get() = verticalView

val LoginFormBinding.registrationAgreementText: TextView
    get() = verticalView6
