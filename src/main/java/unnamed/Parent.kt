package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.qexpress.tool.R

/**
 * Where the registration screens send the user outside their form: the forgot-password screen, the
 * platform's privacy policy in the app and its other legal pages in the browser, a switch of the sign-in screen's form, and
 * the VPN instructions over the current screen, and a refused registration's message.
 */
class Parent(
    private val context: Context,
    private val urlProvider: UrlProvider,
    private val externalAuthTransitionUseCase: ExternalAuthTransitionUseCase,
    private val activityHolder: ActivityHolder,
) {
    fun openPasswordRecovery() {
        (activityHolder.getActivity() as? MainActivity)?.cicerone?.router?.navigateTo(FragmentsModule.ForgotPasswordScreen(), null)
    }

    /** A legal page in the browser, at the address [UrlsProvider] names for it. */
    fun openLegalPage(page: UrlsProvider.() -> String) = open(urlProvider.urlsProvider.page())

    /** The platform's privacy policy, in the app. */
    fun openPrivacyPolicy() {
        (activityHolder.getActivity() as? MainActivity)?.cicerone?.router?.navigateTo(FragmentsModule.PrivacyPolicyScreen(), null)
    }

    fun showForm(state: AuthorizationState) = externalAuthTransitionUseCase.transition(state)

    fun onVpnInstruction() {
        (activityHolder.getActivity() as? MainActivity)?.cicerone?.router?.navigateTo(FragmentsModule.VpnScreen(), null)
    }

    /**
     * Shows a refused request's result ([ShowErrorUseCase]): the VPN instructions, or an alert with
     * its message; the email's refusal shows on the form's field.
     */
    fun showMessage(result: ErrorResult2) {
        val message = when (result.type) {
            ErrorResult2.ErrorType.VPN -> return onVpnInstruction()
            ErrorResult2.ErrorType.EMAIL -> return
            ErrorResult2.ErrorType.VALIDATION_ERROR -> context.getString(R.string.validation_error_text)
            ErrorResult2.ErrorType.VPN_NO_INSTRUCTION -> context.getString(R.string.region_not_available_text)
            ErrorResult2.ErrorType.NETWORK,
            ErrorResult2.ErrorType.TIMEOUT -> context.getString(R.string.connection_error_description_text)
            else -> result.text?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.error_on_the_platform_side_text)
        }
        val activity = activityHolder.getActivity() ?: return
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
