package unnamed

import com.api.core.backend.domain.models.resultModels.CommonError
import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultError
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonAddUserRequest
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Registers a new platform account; its session is kept (the repository stores it), the bundled
 * steps run ([RegisterUseCases]: the old user cleared, the new platform user loaded, added to the
 * app's API and loaded back from it, the registration's events sent) and it is announced; a
 * refusal is told to the form.
 */
class RegisterUseCase(
    private val userRepository: UserRepository,
    private val appData: AppData,
    private val successRegisterUseCase: SuccessRegisterUseCase,
    private val registerUseCases: Provider2<RegisterUseCases>,
) {
    private val refusals = MutableSharedFlow<CommonError>(extraBufferCapacity = 1)

    fun errors(): Flow<CommonError> = refusals

    private var lastRequest: CommonRegisterRequest? = null

    /** Sends the last registration again; NotImplemented when none was sent. */
    suspend operator fun invoke(): CommonResult<*> =
        lastRequest?.let { send(it) } ?: ResultError(CommonError.NotImplemented())

    suspend fun register(email: String, password: String, code: String, params: RegisterParams): CommonResult<*> =
        send(
            CommonRegisterRequest(
                login = email,
                password = password,
                lang = Locale.getDefault().language,
                referId = "",
                subId = "",
                captcha = code.ifEmpty { null },
                currency = params.currency,
            ).also { lastRequest = it }
        )

    private suspend fun send(request: CommonRegisterRequest): CommonResult<*> {
        val result = userRepository.registerUser(request)
        if (result is ResultOk) {
            appData.commonToken.value = result.value
            with(registerUseCases.get()) {
                clearDataUseCase.clear()
                getPlatformUserUseCase.execute()
                appData.currentUser.value?.let {
                    addUserUseCase.addUser(CommonAddUserRequest(it.id, it.country, it.currencyCode, it.email))
                    getOurUserUseCase.fetchUserDataFor(it.email)
                }
                GlobalScope.launch { analyticsUseCase.runAnalyticsSequence() }
            }
            successRegisterUseCase.emit(result.value)
        }
        if (result is ResultError) refusals.emit(result.error)
        return result
    }
}
