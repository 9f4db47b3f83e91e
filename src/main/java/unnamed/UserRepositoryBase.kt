/*
 * Carries out the UserRepository user operations by calling UserDataSourceBase or
 * AuthorizationDataSource inside the executeRequest or safeApiCall wrappers, which come from
 * SafeRequestsApi. Each network method then reshapes the response: an Ok result is rebuilt around
 * one field (user, data or token), and an error is cast to ResultError and passed on unchanged.
 * getUserData is the only method that writes shared state, storing the loaded user and a loaded
 * flag in appData. The deposit methods make no network call and read cached appData or return
 * fixed values.
 */
package unnamed

import com.api.core.backend.domain.models.responseModels.CommonDefaultResponse
import com.api.core.backend.domain.models.responseModels.CommonMinimumDeposit
import com.api.core.backend.domain.models.responseModels.CommonRecommendedDeposit
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.toValue
import com.api.core.backend.repositories.user.models.common.CommonAccountActivationRequest
import com.api.core.backend.repositories.user.models.common.CommonAddUserRequest
import com.api.core.backend.repositories.user.models.common.CommonChangeUserDataRequest
import com.api.core.backend.repositories.user.models.common.CommonGetUserDataRequest
import com.api.core.backend.repositories.user.models.common.CommonLoginOAuthRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterOAuthRequest
import com.api.core.backend.repositories.user.models.common.CommonShortUser
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.common.CommonUpdateDemoBalanceRequest
import com.api.core.backend.repositories.user.models.common.CommonUser
import com.api.core.backend.repositories.user.models.requests.AccountActivationRequest
import com.api.core.backend.repositories.user.models.requests.AddUserRequest
import com.api.core.backend.repositories.user.models.requests.ChangeChangeUserDataRequest
import com.api.core.backend.repositories.user.models.requests.GetUserDataRequest
import com.api.core.backend.repositories.user.models.requests.LoginOAuthRequest
import com.api.core.backend.repositories.user.models.requests.RegisterOAuthRequest

/**
 * Implementing SafeRequestsApi by delegation lets the method bodies call executeRequest and
 * safeApiCall as if they were members; both calls go to saveRequestsApi.
 */
abstract class UserRepositoryBase constructor(
    val userDataSourceBase: UserDataSourceBase,
    private val authorizationDataSource: AuthorizationDataSource,
    val saveRequestsApi: SafeRequestsApi,
    val appData: AppData
) : UserRepository, SafeRequestsApi by saveRequestsApi {

    override suspend fun getUserData(request: CommonGetUserDataRequest): CommonResult<CommonShortUser> {

        val networkResult = executeRequest {
            userDataSourceBase.getUserData(
                GetUserDataRequest(
                    email = request.email,
                    name = null,
                    userId = request.userID,
                    country = request.country
                )
            )
        }.let {
            // An Ok response whose user is null becomes OtherError, so callers never receive a
            // ResultOk that holds null. The else branch casts, relying on every non-Ok result
            // being a ResultError.
            if (it is ResultOk) {
                it.value.user?.let { ResultOk(it) }
                    ?: ResultError(CommonError.OtherError())
            } else it as ResultError
        }

        // Only UserNotInDatabase clears isUserLoaded. Any other error leaves both userData and
        // isUserLoaded as they were, so a user loaded earlier stays in appData after, for example,
        // a failed request.
        if (networkResult is ResultOk) {
            appData.userData.value = networkResult.value
            appData.isUserLoaded.value = true
        } else if (networkResult is ResultError && networkResult.error is CommonError.UserNotInDatabase) {
            appData.isUserLoaded.value = false
        }
        return networkResult
    }

    override suspend fun changeUserData(request: CommonChangeUserDataRequest): CommonResult<CommonDefaultResponse> {
        return executeRequest {
            userDataSourceBase.changeUserData(
                ChangeChangeUserDataRequest(
                    userId = request.userId,
                    name = request.nickname,
                    email = request.email
                )
            )
        }.let {
            // Only the response's data field reaches the caller; the rest of the response object
            // is dropped.
            if (it is ResultOk) {
                ResultOk(it.value.data)
            } else it as ResultError
        }
    }

    override suspend fun getUser(token: CommonToken): CommonResult<CommonUser> {
        // Unlike the other network methods, this call is not wrapped in executeRequest or
        // safeApiCall, so the data source's own CommonResult is unwrapped here.
        val result = userDataSourceBase.getUser(token)
        // Falls back to the original error when no user value is present
        return try {
            result.toValue()?.value?.let {
                ResultOk(it)
            }
        } catch (e: Exception) {
            ResultError(CommonError.NotAuthenticated())
        } ?: result as ResultError
    }

    override suspend fun userActivation(request: CommonAccountActivationRequest): CommonResult<CommonDefaultResponse> {
        return executeRequest {
            userDataSourceBase.activateUser(AccountActivationRequest(request.userId))
        }.let {
            if (it is ResultOk) {
                ResultOk(it.value.data)
            } else it as ResultError
        }
    }

    override suspend fun loginOAuth(request: CommonLoginOAuthRequest): CommonResult<CommonToken> {
        // The OAuth methods use safeApiCall instead of executeRequest and return only the token
        // field of the response.
        return safeApiCall {
            // The request is built but the data source call takes no arguments
            LoginOAuthRequest(
                email = request.email,
                userId = request.userId,
                captcha = request.captcha
            )
            authorizationDataSource.loginOAuth()
        }.let {
            if (it is ResultOk) {
                ResultOk(it.value.token)
            } else it as ResultError
        }
    }

    override suspend fun addUser(request: CommonAddUserRequest): CommonResult<CommonDefaultResponse> {
        return executeRequest {
            userDataSourceBase.addUser(
                AddUserRequest(
                    request.userId,
                    request.currency,
                    request.email,
                    request.country,
                    request.isMobile
                )
            )
        }.let {
            if (it is ResultOk) {
                ResultOk(it.value.data)
            } else it as ResultError
        }
    }

    override suspend fun registerOAuth(request: CommonRegisterOAuthRequest): CommonResult<CommonToken> {
        return safeApiCall {
            // The request is built but the data source call takes no arguments
            RegisterOAuthRequest(
                email = request.userId,
                captcha = request.captcha,
                nickname = request.nickname,
                refId = request.idToken
            )
            authorizationDataSource.registerOAuth()
        }.let {
            if (it is ResultOk) {
                // Here the Ok value is itself unwrapped again with toValue. A null at either step
                // becomes OtherError instead of an Ok holding null.
                it.value.toValue()?.token?.let {
                    ResultOk(it)
                } ?: ResultError(CommonError.OtherError())
            } else it as ResultError
        }
    }

    override fun getRecommendedDeposit(): CommonResult<CommonRecommendedDeposit> {
        // Reads the cached appData.minimumDeposit synchronously. NotImplemented is returned when
        // either minimumDeposit or its recommendedDeposits is null.
        return appData.minimumDeposit.value?.recommendedDeposits?.let {
            ResultOk(CommonRecommendedDeposit(it))
        } ?: ResultError(CommonError.NotImplemented())
    }

    /**
     * The return type is ResultOk rather than CommonResult, so callers need no error branch. The
     * result always holds an empty map.
     */
    override fun getMinimumDeposit(): ResultOk<CommonMinimumDeposit> {
        return ResultOk(CommonMinimumDeposit(emptyMap()))
    }

    /**
     * Gives callers a ready-made NotImplemented error to use for operations that this repository
     * does not carry out.
     */
    override fun getNotImplementedError(): ResultError {
        return ResultError(CommonError.NotImplemented())
    }

    override suspend fun updateUserValue(value: String, userId: Long): CommonResult<Unit> {
        // The safeApiCall result is returned as it is, with no reshaping and no appData update.
        return safeApiCall { userDataSourceBase.updateUserValue(value, userId) }
    }

    override suspend fun updateDemoBalance(request: CommonUpdateDemoBalanceRequest) {
        // The method returns Unit, so callers get nothing back and the result of safeApiCall goes
        // no further than this line.
        safeApiCall { userDataSourceBase.updateDemoBalance(request) }
    }
}
