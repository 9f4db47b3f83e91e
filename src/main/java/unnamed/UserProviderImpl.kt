package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The signed-in user of [AppData] and the profit filter's setting, followed in [scope]. */
class UserProviderImpl(appData: AppData, profitFilter: ProfitFilterPreference, scope: CoroutineScope) : UserProvider {
    override val user: StateFlow<CommonUser?> = appData.currentUser

    override val hasProfitFilter: StateFlow<Boolean> =
        profitFilter.getPreferences().map { it == true }.stateIn(scope, SharingStarted.Eagerly, false)
}
