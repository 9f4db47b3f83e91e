/*
 * Loads the current user's profile. It reads the latest token from the app data repository and
 * asks the user repository for that user. On success it stores the user in the shared userState
 * and returns the result. Any other result is replaced by a generic error.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.first

class GetUserProfileUseCase(
    appDataRepository: AppData,
    emailUseCaseBase: EmailUseCaseBase,
    userRepository: UserRepository
) : UserUseCaseBase(
    userRepository,
    emailUseCaseBase,
    appDataRepository
) {
    override suspend fun getProfile(): CommonResult<CommonUser> {
        // first() suspends until the token flow emits, then uses only that one value.
        val token = appDataRepository.tokenFlow.first()
        when (val result = userRepository.getUser(token)) {
            is ResultOk -> {
                // userState is updated before returning, so its observers see the fresh profile.
                // On failure it keeps its previous value.
                appDataRepository.userState.value = result.data
                return result
            }
            else -> {}
        }
        // Any failure from the repository is reported as a generic error.
        return ResultError(CommonError.OtherError())
    }
}
