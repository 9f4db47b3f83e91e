/*
 * Fetches the user's data from the repository, for the default login email or for a given one, and
 * records the outcome in shared app data. On success the data is stored and the user is marked
 * found. A missing user while re-registration is disabled becomes a plain success with the user
 * marked not found. Any other error goes back unchanged and leaves app data alone.
 */
package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonGetUserDataRequest

class GetOurUserUseCaseImpl(
    private val userRepository: UserRepository,
    private val appDataRepository: AppData,
    private val registrationAndLoginParams: RegisterAndLoginParams,
    private val reRegistrationRemovedLocalExperiment: ReRegistrationExperiment,
) : GetOurUserUseCase {

    override suspend fun invoke(): CommonResult<*> {
        return getOurUserData(registrationAndLoginParams.defaultEmail)
    }

    override suspend fun fetchUserDataFor(email: String): CommonResult<*> {
        return getOurUserData(email)
    }

    private suspend fun getOurUserData(email: String?): CommonResult<*> {
        // A null email falls back to the current user's email. The other fields also come from the
        // current user and stay null when none is set.
        val request = CommonGetUserDataRequest(
            email ?: appDataRepository.currentUser.value?.email,
            appDataRepository.currentUser.value?.currencyCode,
            appDataRepository.currentUser.value?.id,
            appDataRepository.currentUser.value?.country,
        )
        return userRepository.getUserData(request).also { result ->
            when (result) {
                is ResultOk -> {
                    appDataRepository.userData.value = result.data
                    appDataRepository.isUserFound.value = true
                }
                is ResultError -> {
                    // While the experiment is on, a user missing from the database counts as success
                    if (result.error is CommonError.UserNotInDatabase &&
                        reRegistrationRemovedLocalExperiment.isReRegistrationDisabled()
                    ) {
                        appDataRepository.isUserFound.value = false
                        // Because also is inline, this return leaves getOurUserData itself and
                        // replaces the repository's error with ResultOk(Unit).
                        return ResultOk(Unit)
                    }
                }
            }
        }
    }
}
