/*
 * Routes account selection: picking any account advances the router to its next step, regardless
 * of which account was chosen.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonAccount

class AccountRouteHandler(
    private val router: Router
) : BaseRouteHandler(router), AccountSelectionListener {

    override fun onAccountSelected(account: CommonAccount) {
        router.navigateNext()
    }
}
