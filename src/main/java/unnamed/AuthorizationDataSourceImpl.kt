/*
 * Turns login, two-factor login, registration, password recovery and digest requests into calls on
 * platformHttpService, using URLs from fullPathsProvider. Login, registration and two-factor login
 * each wrap their call in tryOrNull, match the CommonResult it gives, map a success body with
 * toLoginResponse and pass an error through unchanged. Password recovery instead runs two
 * dependent requests on the IO dispatcher, feeding the session and CSRF token from the first into
 * the second, and folds every non-cancellation failure into one error. The class keeps no mutable
 * state of its own, so each method can be called on its own.
 */
package unnamed

import com.api.core.backend.domain.models.requestModels.CommonDuoAuthLoginRequest
import com.api.core.backend.domain.models.requestModels.DuoAuthType
import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordRequest
import com.api.core.backend.repositories.user.models.common.CommonForgotPasswordResponse
import com.api.core.backend.repositories.user.models.common.CommonLoginRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import com.api.core.backend.repositories.user.models.responses.CommonLoginResponse
import com.welmefen.core.backend.modelsRequest.LoginDuoReqImpl
import com.welmefen.core.backend.modelsRequest.LoginReqImpl
import com.welmefen.core.backend.modelsRequest.RegisterReqImpl
import com.welmefen.core.backend.modelsResponse.ForgetPasswordTokenResponse
import com.welmefen.core.backend.modelsResponse.RecoverPasswordResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands safeRequestsApi to BaseDataSource, and getDigest overrides a member declared there.
 */
class AuthorizationDataSourceImpl(
    val platformHttpService: PlatformHttpService,
    val safeRequestsApi: SafeRequestsApi,
    val fullPathsProvider: FullPathsProvider,
    val laravelSessionUseCase: PreferencesBaseUseCase
) : BaseDataSource(safeRequestsApi) {

    /**
     * Reads login and password from the request through with(request), and sends them along with a
     * hash that NumberParser.md5Hex builds from login, then password, then a fixed suffix.
     */
    suspend fun loginUser(request: CommonLoginRequest): CommonResult<CommonLoginResponse> {
        return with(request) {
            val result = tryOrNull {
                platformHttpService.login(
                    url         = fullPathsProvider.loginUrl,
                    body        = LoginReqImpl(
                        email       = login,
                        password    = password,
                        hash        = NumberParser.md5Hex("$login${password}SALT_PLACEHOLDER")
                    )
                )
            }
            // Only the success branch is mapped, so a ResultError reaches the caller as the same
            // object.
            when (result) {
                is ResultOk -> ResultOk(result.value.toLoginResponse())
                is ResultError -> result
            }
        }
    }

    suspend fun forgotPassword(
        request: CommonForgotPasswordRequest
    ): CommonResult<SuccessResult<CommonForgotPasswordResponse>> {
        return with(request) {
            // Unlike the other methods, this one catches errors itself, so the outcome here is a
            // nullable RecoverPasswordResponse instead of a CommonResult.
            val response = try {
                withContext(Dispatchers.IO) {
                    // get laravel_session and csrfToken
                    val headerPair = ForgetPasswordTokenResponse(
                        response    =  platformHttpService.forgetPasswordToken(
                            url     = fullPathsProvider.forgotPasswordUrl
                        )
                    ).toHeaderPair()

                    // Must run after the token request: headerPair.first is sent as the CSRF
                    // token, and headerPair.second is given the laravel_session= prefix to form
                    // the session value.
                    val recoverPathResponse = platformHttpService.recoverPassword(
                        recoverPath         = fullPathsProvider.passwordRecoveryUrl,
                        laravelSession      = "laravel_session=${headerPair.second}",
                        csrToken            = headerPair.first,
                        loginOrEmail        = email,
                        sessionPath         = fullPathsProvider.baseUrl,
                        referer             = fullPathsProvider.passwordRecoveryUrl
                    )

                    // Only the token inside value.data is kept for the caller.
                    RecoverPasswordResponse(recoverPathResponse.value.data.token)
                }
            } catch (e: Throwable) {
                // A cancelled caller (its screen gone) stops here instead of getting an error
                if (e is CancellationException) throw e
                // Any other failure, whether from either request or from building the header pair,
                // becomes null here.
                null
            }

            // Null maps to CommonError.VPNError whatever the real cause was, and both returns
            // leave the function directly from inside with.
            response
                ?.let { return ResultOk(it) }
                ?: return ResultError(CommonError.VPNError())
        }
    }

    /**
     * Sends referId twice, once as affId in the body and once as a separate argument, and sends a
     * null currency as an empty string.
     */
    suspend fun registerUser(request: CommonRegisterRequest): CommonResult<CommonLoginResponse> {
        return with(request) {
            val result = tryOrNull {
                platformHttpService.register(
                    fullPathsProvider.signUpUrl,
                    RegisterReqImpl(
                        affId       = referId,
                        email       = login,
                        language    = lang,
                        password    = password,
                        currencyCode = currency ?: "",
                        hash = NumberParser.md5Hex("$login${password}SALT_PLACEHOLDER")
                    ),
                    referId
                )
            }
            when (result) {
                is ResultOk -> ResultOk(result.value.toLoginResponse())
                is ResultError -> result
            }
        }
    }

    /**
     * Null login or code are sent as empty strings, while this hash is built from login and code
     * rather than login and password.
     */
    suspend fun loginDuoAuth(request: CommonDuoAuthLoginRequest): CommonResult<CommonLoginResponse> {
        return with(request) {
            val result = tryOrNull {
                platformHttpService.loginDuo(
                    url = fullPathsProvider.signInUrl,
                    body = LoginDuoReqImpl(
                        email = login ?: "",
                        hash = NumberParser.md5Hex("$login${code}SALT_PLACEHOLDER"),
                        code = code ?: "",
                        password = password,
                        session = deviceId,
                        keepCode = when(type) {
                            // Google authenticator gets keepCode 0 and every other listed type
                            // gets 1. Because this when is an expression, adding a new DuoAuthType
                            // value will not compile until that value is handled here.
                            DuoAuthType.GOOGLE_AUTH -> 0
                            DuoAuthType.EMAIL, DuoAuthType.NONE, DuoAuthType.SMS,  DuoAuthType.PUSH, DuoAuthType.FB_MESSENGER -> 1
                        }
                    )
                )
            }
            when (result) {
                is ResultOk -> ResultOk(result.value.toLoginResponse())
                is ResultError -> result
            }
        }
    }

    /**
     * On success the digest string becomes the third constructor argument of CommonLoginResponse,
     * with the first two left null.
     */
    override suspend fun getDigest(): CommonResult<CommonLoginResponse> {
        val result = when (val digestResult = tryOrNull { platformHttpService.digest(fullPathsProvider.digestUrl) }) {
            is ResultOk -> ResultOk(
                CommonLoginResponse(
                    null, null, digestResult.value.digest
                )
            )
            is ResultError -> digestResult
        }
        // the value or the error text is read here, but nothing is done with it
        when (result) {
            is ResultOk -> result.value
            is ResultError -> "${result.error}"
        }
        // Returns the mapped result as it stands, whichever branch was taken.
        return result
    }
}
