/*
 * Inflates the registration-and-login layout, looks up each required child view by id, and stores
 * them in one FormBinding that the RegistrationViewContract getters then read. createView must run
 * first and succeed. Every getter dereferences binding with !!, so calling one before createView,
 * or after unbind, throws NullPointerException. A lookup that finds nothing stops the chain and
 * throws an exception naming the missing id, so no partial binding is ever stored. unbind drops
 * the stored views so they can be released. Several layout ids are only checked for presence and
 * are not kept in the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.Barrier

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R

/**
 * Holds at most one FormBinding at a time. Each successful createView replaces it and unbind
 * clears it.
 */
class RegistrationAndLoginFragmentBinding : RegistrationViewContract {
    /**
     * Stays null until a createView call gets through every lookup. It is public and mutable, so
     * other code can set or clear it directly.
     */
    @JvmField
    var binding: FormBinding? = null

    /**
     * Reads the view FormBinding exposes as secondaryContainer. It throws NullPointerException
     * whenever binding is null, and so do the other getters that follow.
     */
    override val passwordTextInputLayout: TextInputLayout
        get() = binding!!.secondaryContainer

    /**
     * Reads the stored view FormBinding exposes as inputContainer. It fails like the other getters
     * when no binding is held.
     */
    override val emailTextInputLayout: TextInputLayout
        get() = binding!!.inputContainer

    /**
     * Reads inputEdit from the binding. The declared type is EditText, so callers get the
     * base-class view.
     */
    override val emailEditText: EditText
        get() = binding!!.inputEdit

    /**
     * Reads secondaryInput from the binding. It fails the same way as the other getters when
     * binding is null.
     */
    override val passwordEditText: EditText
        get() = binding!!.secondaryInput

    /**
     * Reads rootView from the binding. It throws if createView has not yet completed or unbind has
     * run.
     */
    override val rootLayout: FrameLayout
        get() = binding!!.rootView

    /**
     * Inflating with attachToRoot false leaves the new view detached. The group is used only to
     * build its layout parameters, and the caller adds the returned view itself. The lookups then
     * run in a fixed order, each nested inside the previous success. Only when all of them are
     * non-null is binding assigned and the root returned. Otherwise control falls out of the
     * nesting to the throw at the end.
     */
    override fun createView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.registration_and_login_fragment, group, false)
        // id always holds the id of the lookup in progress. When the chain stops, id still names
        // the view that was not found, and the final exception reports it. For example, if the
        // email hint view is missing, id is R.id.emailHint when the throw runs.
        var id = R.id.asset_icon_next
        // This icon is required to exist but is never stored. The other presence-only checks below
        // work the same way: the loginButton frame, the agreement container, the barrier, the
        // loading frame, the slider and the registrationButton frame.
        if (MiscUtils.findViewByIdRecursive(view, id) as AppCompatImageView? != null) {
            id = R.id.asset_name
            // A safe cast (as T?) is not used here. If a view with this id exists but is not a
            // TextView, the cast throws ClassCastException instead of reaching the missing-view
            // exception. The same holds for every typed lookup in the chain.
            val assetName = MiscUtils.findViewByIdRecursive(view, id) as TextView?
            if (assetName != null) {
                id = R.id.emailEditText
                val emailInput = MiscUtils.findViewByIdRecursive(view, id) as AppCompatEditText?
                if (emailInput != null) {
                    id = R.id.emailHint
                    val emailHintView = MiscUtils.findViewByIdRecursive(view, id)
                    if (emailHintView != null) {
                        // The hint is stored as whatever CodeInputView.bind returns, not as the
                        // raw view. The cardRoot and hintText getters later read a root and a
                        // title view out of such bound objects.
                        val emailHint = CodeInputView.bind(emailHintView)
                        id = R.id.emailTextInputLayout
                        val emailLayout = MiscUtils.findViewByIdRecursive(view, id) as TextInputLayout?
                        if (emailLayout != null) {
                            id = R.id.loginButton
                            // Both a login button and a registration button are required. The
                            // layout carries the login and registration forms together.
                            val loginBtn = MiscUtils.findViewByIdRecursive(view, id) as MaterialButton?
                            if (loginBtn != null) {
                                id = R.id.loginButtonFrame
                                if (MiscUtils.findViewByIdRecursive(view, id) as FrameLayout? != null) {
                                    id = R.id.login_forgot_password_text_button
                                    val forgotPassword = MiscUtils.findViewByIdRecursive(view, id) as TextView?
                                    if (forgotPassword != null) {
                                        id = R.id.login_header
                                        val loginHeader = MiscUtils.findViewByIdRecursive(view, id) as TextView?
                                        if (loginHeader != null) {
                                            id = R.id.login_title
                                            val loginTitle = MiscUtils.findViewByIdRecursive(view, id) as TextView?
                                            if (loginTitle != null) {
                                                id = R.id.passwordEditText
                                                val passwordInput = MiscUtils.findViewByIdRecursive(view, id) as AppCompatEditText?
                                                if (passwordInput != null) {
                                                    id = R.id.passwordHint
                                                    val passwordHintView = MiscUtils.findViewByIdRecursive(view, id)
                                                    if (passwordHintView != null) {
                                                        // The password hint goes through the same bind call
                                                        // as the email hint. This gives FormBinding two
                                                        // objects of the same kind.
                                                        val passwordHint = CodeInputView.bind(passwordHintView)
                                                        id = R.id.passwordTextInputLayout
                                                        val passwordLayout = MiscUtils.findViewByIdRecursive(view, id) as TextInputLayout?
                                                        if (passwordLayout != null) {
                                                            id = R.id.registration_agreement_check_box
                                                            val agreementCheckBox =
                                                                MiscUtils.findViewByIdRecursive(
                                                                    view,
                                                                    id
                                                                ) as MaterialCheckBox?
                                                            if (agreementCheckBox != null) {
                                                                id =
                                                                    R.id.registration_agreement_container
                                                                // The id is looked up and cast only to prove it is
                                                                // present. Its result is discarded.
                                                                if (MiscUtils.findViewByIdRecursive(
                                                                        view,
                                                                        id
                                                                    ) as LinearLayout? != null
                                                                ) {
                                                                    id =
                                                                        R.id.registration_agreement_text
                                                                    val agreementText =
                                                                        MiscUtils.findViewByIdRecursive(
                                                                            view,
                                                                            id
                                                                        ) as TextView?
                                                                    if (agreementText != null) {
                                                                        id =
                                                                            R.id.registration_and_login_barrier
                                                                        if (MiscUtils.findViewByIdRecursive(
                                                                                view,
                                                                                id
                                                                            ) as Barrier? != null
                                                                        ) {
                                                                            id =
                                                                                R.id.registration_and_login_blocking_view
                                                                            // This lookup is not cast, so any View type is
                                                                            // accepted for the blocking view.
                                                                            val blockingView =
                                                                                MiscUtils.findViewByIdRecursive(
                                                                                    view,
                                                                                    id
                                                                                )
                                                                            if (blockingView != null) {
                                                                                id =
                                                                                    R.id.registration_and_login_loading_frame
                                                                                if (MiscUtils.findViewByIdRecursive(
                                                                                        view,
                                                                                        id
                                                                                    ) as FrameLayout? != null
                                                                                ) {
                                                                                    id =
                                                                                        R.id.registration_and_login_loading_progress_bar
                                                                                    val progressBar =
                                                                                        MiscUtils.findViewByIdRecursive(
                                                                                            view,
                                                                                            id
                                                                                        ) as SpinKitView?
                                                                                    if (progressBar != null) {
                                                                                        // The inflated root itself is cast, not looked up.
                                                                                        // It must be a FrameLayout. If it is not, this
                                                                                        // throws ClassCastException even though every
                                                                                        // earlier lookup passed. The cast sits after the
                                                                                        // progress bar check, so a missing earlier view is
                                                                                        // reported first.
                                                                                        val root = view as FrameLayout
                                                                                        id =
                                                                                            R.id.registration_and_login_slider
                                                                                        if (MiscUtils.findViewByIdRecursive(
                                                                                                view,
                                                                                                id
                                                                                            ) as ImageView? != null
                                                                                        ) {
                                                                                            id =
                                                                                                R.id.registrationButton
                                                                                            val registrationBtn =
                                                                                                MiscUtils.findViewByIdRecursive(
                                                                                                    view,
                                                                                                    id
                                                                                                ) as MaterialButton?
                                                                                            if (registrationBtn != null) {
                                                                                                id =
                                                                                                    R.id.registrationButtonFrame
                                                                                                if (MiscUtils.findViewByIdRecursive(
                                                                                                        view,
                                                                                                        id
                                                                                                    ) as FrameLayout? != null
                                                                                                ) {
                                                                                                    id =
                                                                                                        R.id.registration_header
                                                                                                    val registrationHeader =
                                                                                                        MiscUtils.findViewByIdRecursive(
                                                                                                            view,
                                                                                                            id
                                                                                                        ) as TextView?
                                                                                                    if (registrationHeader != null) {
                                                                                                        id =
                                                                                                            R.id.registration_motion_container
                                                                                                        // The motion container is kept in the binding and
                                                                                                        // later exposed as registrationMotionContainer.
                                                                                                        val motionContainer =
                                                                                                            MiscUtils.findViewByIdRecursive(
                                                                                                                view,
                                                                                                                id
                                                                                                            ) as MotionLayout?
                                                                                                        if (motionContainer != null) {
                                                                                                            id =
                                                                                                                R.id.registration_title
                                                                                                            val registrationTitle =
                                                                                                                MiscUtils.findViewByIdRecursive(
                                                                                                                    view,
                                                                                                                    id
                                                                                                                ) as TextView?
                                                                                                            if (registrationTitle != null) {
                                                                                                                id =
                                                                                                                    R.id.selectCurrencyFrame
                                                                                                                // selectCurrencyFrame is the last lookup. Its
                                                                                                                // success is the only path that assigns binding.
                                                                                                                val currencyFrame =
                                                                                                                    MiscUtils.findViewByIdRecursive(
                                                                                                                        view,
                                                                                                                        id
                                                                                                                    ) as MaterialCardView?
                                                                                                                if (currencyFrame != null) {
                                                                                                                    // Assignment happens only here, after all lookups
                                                                                                                    // succeeded. A createView that throws leaves binding
                                                                                                                    // as it was. That is null on first use, or the views
                                                                                                                    // of an earlier inflation if unbind was never
                                                                                                                    // called. The argument order must match the
                                                                                                                    // FormBinding constructor's parameter order. Several
                                                                                                                    // parameters share a type, such as the two
                                                                                                                    // MaterialButtons or the many TextViews, so a swap
                                                                                                                    // would still compile.
                                                                                                                    this.binding =
                                                                                                                        FormBinding(
                                                                                                                            root,
                                                                                                                            assetName,
                                                                                                                            emailInput,
                                                                                                                            emailHint,
                                                                                                                            emailLayout,
                                                                                                                            loginBtn,
                                                                                                                            forgotPassword,
                                                                                                                            loginHeader,
                                                                                                                            loginTitle,
                                                                                                                            passwordInput,
                                                                                                                            passwordHint,
                                                                                                                            passwordLayout,
                                                                                                                            agreementCheckBox,
                                                                                                                            agreementText,
                                                                                                                            blockingView,
                                                                                                                            progressBar,
                                                                                                                            registrationBtn,
                                                                                                                            registrationHeader,
                                                                                                                            motionContainer,
                                                                                                                            registrationTitle,
                                                                                                                            currencyFrame
                                                                                                                        )
                                                                                                                    // root is the same object as the inflated view, only
                                                                                                                    // typed as FrameLayout.
                                                                                                                    return root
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This point is reached only when some lookup returned null. getResourceName turns the
        // stored id into its full package:type/entry name for the message. It would itself throw
        // Resources.NotFoundException for an id unknown to these resources.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(
                id
            )
        )
    }

    /**
     * Only the reference is cleared and the views are not touched. Any getter called afterwards
     * throws NullPointerException until createView runs again.
     */
    override fun unbind() {
        this.binding = null
    }

    /**
     * Reads the root CardView of the hint object stored as codeInput. It fails like every other
     * getter when binding is null.
     */
    override val cardRoot: CardView
        get() = binding!!.codeInput.root

    /**
     * Reads the title view of the hint object stored as secondaryCodeInput.
     */
    override val hintText: TextView
        get() = binding!!.secondaryCodeInput.titleView

    /**
     * Reads the root of the same secondaryCodeInput object that hintText uses, so both come from
     * one hint view.
     */
    override val inputCardRoot: CardView
        get() = binding!!.secondaryCodeInput.root

    /**
     * Not part of RegistrationViewContract. Callers need this concrete class to reach the button.
     */
    val loginButton: MaterialButton
        get() = binding!!.submitButton

    /**
     * Declared nullable by the contract. Even so, binding!! throws before a null could be returned
     * when no binding is held.
     */
    override val registrationMotionContainer: ViewGroup?
        get() = binding!!.motionLayout

    /**
     * Another getter outside the contract. It reads the button stored as actionButton.
     */
    val registrationButton: MaterialButton
        get() = binding!!.actionButton

    /**
     * Outside the contract as well. It throws NullPointerException once unbind has cleared
     * binding.
     */
    val registrationAgreementCheckBox: MaterialCheckBox
        get() = binding!!.agreeCheckBox

}
