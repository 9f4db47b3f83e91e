package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.user.models.common.CommonUser

/** Loads the signed-in user's profile from [userRepository] into [appDataRepository]. */
abstract class UserUseCaseBase(
    protected val userRepository: UserRepository,
    protected val emailUseCaseBase: EmailUseCaseBase,
    protected val appDataRepository: AppData,
) {
    abstract suspend fun getProfile(): CommonResult<CommonUser>
}
