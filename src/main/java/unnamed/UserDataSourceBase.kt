/*
 * Splits access to the user's data in two. The four concrete suspend calls pass their request
 * unchanged to coreApi and return its response. Fetching the user by token, updating a value by
 * user id and updating the demo balance have no body here, so each subclass supplies them.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.DefaultResponse
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUpdateDemoBalanceRequest
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.api.core.backend.repositories.user.models.requests.AccountActivationRequest
import com.api.core.backend.repositories.user.models.requests.AddUserRequest
import com.api.core.backend.repositories.user.models.requests.ChangeChangeUserDataRequest
import com.api.core.backend.repositories.user.models.requests.GetUserDataRequest
import com.api.core.backend.repositories.user.models.responses.CommonShortUserResponse

/**
 * The user as the app's API keeps it, through [coreApi]; what the platform keeps of the user is
 * left to the subclass.
 */
abstract class UserDataSourceBase(private val coreApi: CoreApi) {

    /**
     * Nothing here catches exceptions, so any failure coreApi throws reaches the caller as is.
     */
    suspend fun getUserData(request: GetUserDataRequest): CommonShortUserResponse = coreApi.getUser(request)

    suspend fun changeUserData(request: ChangeChangeUserDataRequest): DefaultResponse = coreApi.editUser(request)

    suspend fun activateUser(request: AccountActivationRequest): DefaultResponse = coreApi.activateAccount(request)

    suspend fun addUser(request: AddUserRequest): DefaultResponse = coreApi.addUser(request)

    /**
     * Unlike the calls above, this result comes wrapped in CommonResult, and how it is obtained is
     * up to the subclass.
     */
    abstract suspend fun getUser(token: CommonToken): CommonResult<SuccessResult<CommonUser>>

    /**
     * Takes the user id directly rather than a request object; the subclass decides where the
     * value goes.
     */
    abstract suspend fun updateUserValue(value: String, userId: Long)

    abstract suspend fun updateDemoBalance(request: CommonUpdateDemoBalanceRequest)
}
