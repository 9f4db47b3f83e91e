package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Where the registration screens send the user outside their form: the forgot-password screen, the
 * platform's site with the legal texts in the browser, a switch of the sign-in screen's form, and
 * the VPN instructions over the current screen.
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

    fun openLegalPage() = open(urlProvider.baseUrl)

    fun showForm(state: AuthorizationState) = externalAuthTransitionUseCase.transition(state)

    fun onVpnInstruction() {
        (activityHolder.getActivity() as? MainActivity)?.cicerone?.router?.navigateTo(FragmentsModule.VpnScreen(), null)
    }

    private fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
