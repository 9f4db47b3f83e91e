package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult

/** Signs the user out of the app's state. */
interface SignOutHandler {
    suspend fun signOut(): CommonResult<*>
}
