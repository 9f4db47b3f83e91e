/*
 * Handles sign-in, registration, password reset and live balance updates for the user. Login,
 * two-factor login and registration results from the authorization data source go through
 * saveSession before the token is returned. A login that yields no access token becomes a
 * two-factor challenge error. Balance updates come from two subscriptions on one channel, which
 * are merged, bound by the balance changes service and mapped to domain balances by
 * BalancesFlowMapper.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.CommonDuoAuthLoginRequest
import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.responseModels.CommonDuoAuthLoginResponse
import com.api.core.backend.domain.models.responseModels.CommonUpdateBalances
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.domain.models.resultModels.unwrap
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordRequest
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordResponse
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import com.api.core.backend.repositories.user.models.common.CommonToken
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse
import com.welmefen.core.backend.modelsResponse.BalanceChangeResponseImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

class UserRepositoryImpl(
    userDataSourceApi: UserDataSourceBase,
    private val authorizationDataSource: AuthorizationDataSourceImpl,
    safeRequestsApi: SafeRequestsApi,
    appDataRepository: AppData,
    private val ciSessionProviderApi: CiSessionProvider,
) : UserRepositoryBase(userDataSourceApi, authorizationDataSource, safeRequestsApi, appDataRepository) {

    /**
     * The cast runs on first use, inside subscribeForBalancesChanges, and throws there if the base
     * data source passed in is not a UserDataSourceImpl.
     */
    private val depositDataSource by lazy {
        userDataSourceApi as UserDataSourceImpl
    }

    override suspend fun forgotPassword(request: CommonForgotPasswordRequest): CommonResult<CommonForgotPasswordResponse> {
        // A success whose inner value is null becomes OtherError, so callers never get an ok
        // result without a payload.
        return when (val res = authorizationDataSource.forgotPassword(request)) {
            is ResultOk -> {
                res.value.value?.let {
                    ResultOk(it)
                } ?: ResultError(CommonError.OtherError())
            }
            is ResultError -> {
                res
            }
        }
    }

    override suspend fun saveToken(token: CommonToken) {
        authorizationDataSource.tryOrNull {
            saveToken(token)
        }
    }

    override suspend fun loginDuoAuth(request: CommonDuoAuthLoginRequest): CommonResult<CommonToken> {
        val res = authorizationDataSource.loginDuoAuth(request)
        // Errors return at once; a success with no payload or a null access token becomes
        // DuoAuthInvalidCode, and only a success that has a token reaches saveSession.
        return if (res is ResultError) {
            res
        } else {
            val response = res.unwrap()
            if (response?.accessToken == null) {
                ResultError(CommonError.DuoAuthInvalidCode())
            } else {
                saveSession(res)
                return when (res) {
                    is ResultOk -> {
                        ResultOk(res.value.token)
                    }
                    is ResultError -> res
                }
            }
        }
    }

    override suspend fun registerUser(request: CommonRegisterRequest): CommonResult<CommonToken> {
        val res = authorizationDataSource.registerUser(request)
        // saveSession runs for every outcome; it calls the session provider only when unwrap
        // yields a response with a non-null login id.
        saveSession(res)

        return when (res) {
            is ResultOk -> {
                ResultOk(res.value.token)
            }
            is ResultError -> res
        }
    }

    override suspend fun login(request: CommonLoginRequest): CommonResult<CommonToken> {
        val res = authorizationDataSource.loginUser(request)
        val resl = res.unwrap()
        saveSession(res)

        // The condition holds for a non-error result whose access token is missing: a null token
        // makes the left side null != false, which is true; an empty token gives true != false,
        // also true; a token such as "abc" gives false != false, which is false.
        return if ((resl?.accessToken?.isNullOrEmpty() != false) && res !is ResultError) {
            // Only these four auth type strings are accepted; a null or unknown type gives a plain
            // error message result instead of a challenge.
            val authType = when (resl?.authType) {
                "google" -> DuoAuthType.GOOGLE_AUTH
                "sms" -> DuoAuthType.SMS
                "push" -> DuoAuthType.PUSH
                "email" -> DuoAuthType.EMAIL
                else -> null
            }
            if (authType == null) {
                "Unsupported auth type: ${resl?.authType}".fromErrorMessage()
            } else {
                // The two-factor challenge is returned as an error that carries the login id, or
                // an empty string if it is absent, and the auth type. This gives the caller what
                // it needs to finish with loginDuoAuth.
                ResultError(
                    CommonError.DuoAuthLogin(
                        CommonDuoAuthLoginResponse(
                            loginId = resl?.duoLoginId ?: "",
                            authType = authType
                        )
                    )
                )
            }
        } else {
            // Reached when a non-empty access token is present or the call failed; on success only
            // the token is passed on.
            return when (res) {
                is ResultOk -> {
                    ResultOk(res.value.token)
                }
                is ResultError -> res
            }
        }
    }

    override suspend fun subscribeForBalancesChanges(): Flow<CommonResult<CommonUpdateBalances>> {
        return with(depositDataSource) {
            val flow1Data = (primaryBalanceSource.value as SubscriptionSource)
            // The secondary source may be null; the second subscription then uses NoBalanceFlow as
            // its source.
            val flow2Data = (secondaryBalanceSource.value as SubscriptionSource?)
            // Both subscriptions use the same channel and message filter and differ only in their
            // source.
            val flow1 = subscribeGen(
                channelName = "s_balance",
                subscribeCallBacks = getRightMessages<BalanceChangeResponseImpl>(),
                source = flow1Data.source()
            )
            val flow2 = subscribeGen(
                channelName = "s_balance",
                subscribeCallBacks = getRightMessages<BalanceChangeResponseImpl>(),
                source = flow2Data?.source() ?: NoBalanceFlow
            )
            // merge interleaves items from both flows as they arrive. catchRequests wraps the
            // mapped flow last, so it also covers errors raised while mapping.
            BalancesFlowMapper(
                balanceChangesService.bindBalances(merge(flow1, flow2))
            ).catchRequests()
        }
    }

    private class BalancesFlowMapper(
        private val source: Flow<CommonResult<*>>
    ) : Flow<CommonResult<CommonUpdateBalances>> {

        override suspend fun collect(collector: FlowCollector<CommonResult<CommonUpdateBalances>>) {
            source.collect {
                // Each ok value is cast to BalanceChangeResponseImpl and converted to the domain
                // model, and error results are forwarded unchanged. The cast throws if the bound
                // flow emits any other value type.
                collector.emit(
                    when (it) {
                        is ResultOk -> ResultOk((it.value as BalanceChangeResponseImpl).toDomainModel())
                        is ResultError -> it
                    }
                )
            }
        }

    }

    // Stores the login id of a successful response in the session provider.
    suspend fun saveSession(result: CommonResult<CommonLoginResponse>) {
        result.unwrap()?.duoLoginId?.let {
            ciSessionProviderApi.setSession(
                request = CiSessionRequest(it, null)
            )
        }
    }

}
