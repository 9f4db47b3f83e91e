/*
 * Inflates the re-registration layout, checks that each required child view exists, and wraps the
 * found views in a LoginFormBinding stored in a public field. The RegistrationFormViews getters
 * then read views through that binding. So inflate must run before any getter, and clearBinding
 * drops the reference afterwards. A getter called outside that window throws NullPointerException
 * from the !! operator. Lookups run in a fixed nested order and stop at the first absent view,
 * whose resource name goes into the exception message. Views from the two error-label includes are
 * rebound with ErrorLabelBinding so their root card and hint text can be exposed separately.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.api.resources.CenteredToolbar
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R

/**
 * Exposes the re-registration screen's views through RegistrationFormViews; apart from the binding
 * reference it keeps no view state of its own.
 */
class ReRegistrationFragmentBinding : RegistrationFormViews {

    @JvmField
    var binding: LoginFormBinding? = null

    /**
     * Both root getters return the same FrameLayout, typed differently for callers that need a
     * FrameLayout or only a ViewGroup.
     */
    override val rootFrame: FrameLayout
        get() = binding!!.root

    override val rootGroup: ViewGroup
        get() = binding!!.root

    /**
     * The two card views are the roots of the included error labels: the email label gives
     * cardView and the password label gives panelCardView.
     */
    override val cardView: CardView
        get() = binding!!.activationEmailErrorLabel.root

    override val panelCardView: CardView
        get() = binding!!.activationPasswordErrorLabel.root

    override val emailEditText: EditText
        get() = binding!!.emailEditText

    override val passwordEditText: EditText
        get() = binding!!.passwordEditText

    override val emailInputLayout: TextInputLayout
        get() = binding!!.emailTextInputLayout

    override val passwordInputLayout: TextInputLayout
        get() = binding!!.passwordTextInputLayout

    /**
     * Not declared in the interface, so callers need this concrete type to reach the registration
     * button.
     */
    val registrationButton: MaterialButton
        get() = binding!!.reRegistrationRegistrationButton


    /**
     * The hint text comes from the password error label, the same include that supplies
     * panelCardView.
     */
    override val hintText: TextView
        get() = binding!!.activationPasswordErrorLabel.hintText

    /**
     * Returns the inflated root only when every lookup succeeds. Binding is assigned only at that
     * point, so a thrown exception leaves the previous binding value untouched.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is not yet added to it.
        val root = inflater.inflate(R.layout.re_registration_fragment, container, false)
        // Tracks the id currently looked up so a missing view can be reported by name
        var missingId = R.id.activation_email_error_label
        // Each step sets missingId before its lookup and nests the next step inside a null check.
        // The first absent view therefore ends the chain with missingId naming it.
        val activationEmailErrorLabel: View? = ViewFinder.findChildViewById(root, R.id.activation_email_error_label)
        if (activationEmailErrorLabel != null) {
            // The included view is bound as its own ErrorLabelBinding, giving typed access to its
            // root card and hint text.
            val senderEmailView = ErrorLabelBinding.bind(activationEmailErrorLabel)
            missingId = R.id.activation_password_error_label
            val activationPasswordErrorLabel: View? = ViewFinder.findChildViewById(root, R.id.activation_password_error_label)
            if (activationPasswordErrorLabel != null) {
                val hintView = ErrorLabelBinding.bind(activationPasswordErrorLabel)
                missingId = R.id.asset_icon_next
                // The as casts assume the id resolves to the named widget type; a view of another
                // type throws ClassCastException rather than the missing-view exception.
                val assetIconNext: AppCompatImageView? = ViewFinder.findChildViewById(root, R.id.asset_icon_next) as AppCompatImageView?
                if (assetIconNext != null) {
                    missingId = R.id.asset_name
                    val assetName: TextView? = ViewFinder.findChildViewById(root, R.id.asset_name) as TextView?
                    if (assetName != null) {
                        missingId = R.id.emailEditText
                        val emailEditText: TextInputEditText? = ViewFinder.findChildViewById(root, R.id.emailEditText) as TextInputEditText?
                        if (emailEditText != null) {
                            missingId = R.id.emailTextInputLayout
                            val emailTextInputLayout: TextInputLayout? = ViewFinder.findChildViewById(root, R.id.emailTextInputLayout) as TextInputLayout?
                            if (emailTextInputLayout != null) {
                                missingId = R.id.licenceCheckBox
                                val licenceCheckBox: MaterialCheckBox? = ViewFinder.findChildViewById(root, R.id.licenceCheckBox) as MaterialCheckBox?
                                if (licenceCheckBox != null) {
                                    missingId = R.id.passwordEditText
                                    val passwordEditText: TextInputEditText? = ViewFinder.findChildViewById(root, R.id.passwordEditText) as TextInputEditText?
                                    if (passwordEditText != null) {
                                        missingId = R.id.passwordTextInputLayout
                                        val passwordTextInputLayout: TextInputLayout? = ViewFinder.findChildViewById(root, R.id.passwordTextInputLayout) as TextInputLayout?
                                        if (passwordTextInputLayout != null) {
                                            missingId = R.id.re_registration_app_bar_layout
                                            val reRegistrationAppBarLayout: AppBarLayout? = ViewFinder.findChildViewById(root, R.id.re_registration_app_bar_layout) as AppBarLayout?
                                            if (reRegistrationAppBarLayout != null) {
                                                missingId = R.id.re_registration_blocking_view
                                                // The blocking view is kept as a plain View, so no
                                                // cast is applied and any widget type passes.
                                                val reRegistrationBlockingView: View? = ViewFinder.findChildViewById(root, R.id.re_registration_blocking_view)
                                                if (reRegistrationBlockingView != null) {
                                                    // The root is cast only after the blocking view is
                                                    // found; a layout whose root is not a FrameLayout
                                                    // fails here with ClassCastException.
                                                    val rootLayout = root as FrameLayout
                                                    missingId = R.id.re_registration_loading_spin_kit_view
                                                    val reRegistrationLoadingSpinKitView: SpinKitView? = ViewFinder.findChildViewById(root, R.id.re_registration_loading_spin_kit_view) as SpinKitView?
                                                    if (reRegistrationLoadingSpinKitView != null) {
                                                        missingId = R.id.re_registration_registration_button
                                                        val reRegistrationRegistrationButton: MaterialButton? = ViewFinder.findChildViewById(root, R.id.re_registration_registration_button) as MaterialButton?
                                                        if (reRegistrationRegistrationButton != null) {
                                                            missingId = R.id.re_registration_root
                                                            val reRegistrationRoot: ConstraintLayout? = ViewFinder.findChildViewById(root, R.id.re_registration_root) as ConstraintLayout?
                                                            if (reRegistrationRoot != null) {
                                                                missingId = R.id.re_registration_title
                                                                val reRegistrationTitle: AppCompatTextView? = ViewFinder.findChildViewById(root, R.id.re_registration_title) as AppCompatTextView?
                                                                if (reRegistrationTitle != null) {
                                                                    missingId = R.id.re_registration_toolbar
                                                                    val reRegistrationToolbar: CenteredToolbar? = ViewFinder.findChildViewById(root, R.id.re_registration_toolbar) as CenteredToolbar?
                                                                    if (reRegistrationToolbar != null) {
                                                                        missingId = R.id.registrationAgreementText
                                                                        val registrationAgreementText: TextView? = ViewFinder.findChildViewById(root, R.id.registrationAgreementText) as TextView?
                                                                        if (registrationAgreementText != null) {
                                                                            missingId = R.id.selectCurrencyFrame
                                                                            val selectCurrencyFrame: MaterialCardView? = ViewFinder.findChildViewById(root, R.id.selectCurrencyFrame) as MaterialCardView?
                                                                            if (selectCurrencyFrame != null) {
                                                                                // The constructor arguments are positional, so their
                                                                                // order must match LoginFormBinding's parameter list
                                                                                // whenever views are added or removed.
                                                                                binding = LoginFormBinding(
                                                                                    rootLayout,
                                                                                    senderEmailView,
                                                                                    hintView,
                                                                                    assetName,
                                                                                    emailEditText,
                                                                                    emailTextInputLayout,
                                                                                    passwordEditText,
                                                                                    passwordTextInputLayout,
                                                                                    reRegistrationBlockingView,
                                                                                    reRegistrationLoadingSpinKitView,
                                                                                    reRegistrationRegistrationButton,
                                                                                    reRegistrationTitle,
                                                                                    reRegistrationToolbar,
                                                                                    registrationAgreementText,
                                                                                    selectCurrencyFrame
                                                                                )
                                                                                // rootLayout is the same object as root, now typed
                                                                                // as the FrameLayout that the root getters return.
                                                                                return rootLayout
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if emailTextInputLayout is
        // absent, missingId was last set to R.id.emailTextInputLayout. The message then ends with
        // that view's full resource name in package:id/name form.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }

    /**
     * Drops this object's reference to the inflated views; afterwards every interface getter
     * throws until inflate runs again.
     */
    override fun clearBinding() {
        binding = null
    }
}
