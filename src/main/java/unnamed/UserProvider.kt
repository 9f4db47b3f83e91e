package unnamed

import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.StateFlow

/** The signed-in user and whether the profit filter is on. */
interface UserProvider {
    val user: StateFlow<CommonUser?>
    val hasProfitFilter: StateFlow<Boolean>
}
