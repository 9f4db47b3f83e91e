package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The id of the signed-in user's real account, null while no user is known. */
class RealAccountIdUseCase(appData: AppData) {
    val realAccountId: Flow<Long?> = appData.currentUser.map { it?.realBalanceId }

    operator fun invoke(): Flow<Long?> = realAccountId
}
