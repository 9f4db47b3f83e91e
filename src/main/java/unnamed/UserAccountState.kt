package unnamed

import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Whether the user has left the demo stage: the account is activated, which the first deposit
 * does (FTDUpdater counts it then and reports it no more).
 */
fun CommonShortUser.isDemo(): Boolean = activated

/** The code of the real account's currency. */
fun CommonUser.currencyId(): String = currencyCode

/** Tells the listeners of this signal that it happened. */
fun MutableSharedFlow<Unit>.notify(value: Unit) {
    tryEmit(value)
}
