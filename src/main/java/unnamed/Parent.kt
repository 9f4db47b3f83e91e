package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Where the registration screens send the user outside their form: the platform's pages (password
 * recovery, its site with the legal texts) in the browser, and a switch of the sign-in screen's form.
 */
class Parent(
    private val context: Context,
    private val urlProvider: UrlProvider,
    private val externalAuthTransitionUseCase: ExternalAuthTransitionUseCase,
) {
    fun openPasswordRecovery() = open(urlProvider.passwordRecoveryUrl)

    fun openLegalPage() = open(urlProvider.baseUrl)

    fun showForm(state: AuthorizationState) = externalAuthTransitionUseCase.transition(state)

    private fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
