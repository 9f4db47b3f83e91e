/*
 * Inflates the forgot-password layout, finds each required child view and stores them in a
 * ForgotPasswordFragmentViews holder that the BindingContract getters read from. createView must
 * run before any getter, because each getter dereferences binding with !!. After onDestroyView
 * clears the holder, the getters throw until createView runs again. A missing required view stops
 * the lookup and raises an exception naming that view's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import com.api.resources.CenteredToolbar
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.qexpress.tool.R

class ForgotPasswordFragmentBinding : BindingContract {

	@JvmField
	var binding: ForgotPasswordFragmentViews? = null

	override fun onDestroyView() {
		binding = null
	}

	override fun getRootGroup(): ViewGroup {
		// getRootGroup and getRootFrame return the same inflated root, typed as ViewGroup and
		// FrameLayout respectively.
		return this.binding!!.root
	}

	override fun getRoot2(): CardView {
		// The CardView root of the emailHint sub-binding.
		return this.binding!!.emailHint.root
	}

	override fun getForgotPasswordResetButton(): MaterialButton {
		return this.binding!!.forgotPasswordResetButton
	}

	override fun getLoadingProgressBar(): View {
		return this.binding!!.loadingProgressBar
	}

	override fun getForgotPasswordToolbar(): Toolbar {
		return this.binding!!.forgotPasswordToolbar
	}

	override fun getForgetPassEditText(): EditText {
		return this.binding!!.forgetPassEditText
	}

	override fun getRootFrame(): FrameLayout {
		return this.binding!!.root
	}

	override fun getEmailTextInputLayout(): TextInputLayout {
		return this.binding!!.emailTextInputLayout
	}

	public override fun createView(
		inflater: LayoutInflater,
		parent: ViewGroup?
	): View {
		// attachToRoot is false, so the caller attaches the view and parent only supplies layout
		// params.
		val view: View = inflater.inflate(R.layout.forgot_password_fragment, parent, false)
		// i always holds the ID currently being looked up, so the failure message names the first
		// view that was missing.
		var i = R.id.emailHint
		val b2 = MiscUtils.findViewByIdRecursive(view, R.id.emailHint)
		if (b2 != null) {
			val of2: CodeInputView = CodeInputView.bind(b2)
			i = R.id.emailTextInputLayout
			val b3 = MiscUtils.findViewByIdRecursive(view, R.id.emailTextInputLayout) as TextInputLayout?
			if (b3 != null) {
				i = R.id.forgetPassEditText
				val b4 = MiscUtils.findViewByIdRecursive(view, R.id.forgetPassEditText) as TextInputEditText?
				if (b4 != null) {
					i = R.id.forget_password_description_text
					// The description text and app bar are only checked for presence; they are not
					// stored in the holder.
					if (MiscUtils.findViewByIdRecursive(view, R.id.forget_password_description_text) as TextView? != null) {
						i = R.id.forgot_password_app_bar_layout
						if (MiscUtils.findViewByIdRecursive(view, R.id.forgot_password_app_bar_layout) as AppBarLayout? != null) {
							i = R.id.forgot_password_reset_button
							val b5 = MiscUtils.findViewByIdRecursive(view, R.id.forgot_password_reset_button) as MaterialButton?
							if (b5 != null) {
								// Throws ClassCastException if the layout's root is not a
								// FrameLayout.
								val b6 = view as FrameLayout
								i = R.id.forgot_password_toolbar
								val b7 = MiscUtils.findViewByIdRecursive(view, R.id.forgot_password_toolbar) as CenteredToolbar?
								if (b7 != null) {
									i = R.id.loadingProgressBar
									val b8 = MiscUtils.findViewByIdRecursive(view, R.id.loadingProgressBar) as SpinKitView?
									if (b8 != null) {
										binding = ForgotPasswordFragmentViews(
											b6,
											of2,
											b3,
											b4,
											b5,
											b7,
											b8
										)
										return b6
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null. For example, if forgetPassEditText is absent,
		// i is still R.id.forgetPassEditText and the message names it.
		val resourceName: String = view.getResources().getResourceName(i)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
