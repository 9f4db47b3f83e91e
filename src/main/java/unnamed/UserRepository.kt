package unnamed

import com.api.core.backend.domain.models.requestModels.CommonDuoAuthLoginRequest
import com.api.core.backend.domain.models.responseModels.CommonDefaultResponse
import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.domain.models.responseModels.CommonRecommendedDeposit
import com.api.core.backend.domain.models.responseModels.CommonUpdateBalances
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.repositories.user.models.common.CommonAccountActivationRequest
import com.api.core.backend.repositories.user.models.common.CommonAddUserRequest
import com.api.core.backend.repositories.user.models.common.CommonChangeUserDataRequest
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordRequest
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordResponse
import com.api.core.backend.repositories.user.models.common.CommonGetUserDataRequest
import com.api.core.backend.repositories.user.models.common.CommonLoginOAuthRequest
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterOAuthRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUpdateDemoBalanceRequest
import com.api.core.backend.repositories.user.models.common.CommonUser
import kotlinx.coroutines.flow.Flow

/** The user: sign-in and sign-up, the user's data on the app's API and the platform, balances. */
interface UserRepository {
    suspend fun getUserData(request: CommonGetUserDataRequest): CommonResult<CommonShortUser>
    suspend fun changeUserData(request: CommonChangeUserDataRequest): CommonResult<CommonDefaultResponse>
    suspend fun getUser(token: CommonToken): CommonResult<CommonUser>
    suspend fun userActivation(request: CommonAccountActivationRequest): CommonResult<CommonDefaultResponse>
    suspend fun loginOAuth(request: CommonLoginOAuthRequest): CommonResult<CommonToken>
    suspend fun addUser(request: CommonAddUserRequest): CommonResult<CommonDefaultResponse>
    suspend fun registerOAuth(request: CommonRegisterOAuthRequest): CommonResult<CommonToken>
    fun getRecommendedDeposit(): CommonResult<CommonRecommendedDeposit>
    fun getMinimumDeposit(): CommonResult<CommonMinimumDeposit>
    fun getNotImplementedError(): ResultError
    suspend fun updateUserValue(value: String, userId: Long): CommonResult<Unit>
    suspend fun updateDemoBalance(request: CommonUpdateDemoBalanceRequest)
    suspend fun forgotPassword(request: CommonForgotPasswordRequest): CommonResult<CommonForgotPasswordResponse>
    suspend fun saveToken(token: CommonToken)
    suspend fun loginDuoAuth(request: CommonDuoAuthLoginRequest): CommonResult<CommonToken>
    suspend fun registerUser(request: CommonRegisterRequest): CommonResult<CommonToken>
    suspend fun login(request: CommonLoginRequest): CommonResult<CommonToken>
    suspend fun subscribeForBalancesChanges(): Flow<CommonResult<CommonUpdateBalances>>
}
