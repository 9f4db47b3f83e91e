package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult

/** Loads the user's record from the app's API: the signed-in user's, or the one of an email. */
interface GetOurUserUseCase {
    suspend operator fun invoke(): CommonResult<*>

    suspend fun fetchUserDataFor(email: String): CommonResult<*>
}
