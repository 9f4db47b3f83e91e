package unnamed

import com.api.core.backend.domain.models.resultModels.CommonResult
import com.api.core.backend.domain.models.resultModels.ResultOk
import com.api.core.backend.repositories.user.models.common.CommonRegisterRequest
import java.util.Locale

/** Registers a new platform account; its session is kept (the repository stores it) and announced. */
class RegisterUseCase(
    private val userRepository: UserRepository,
    private val appData: AppData,
    private val successRegisterUseCase: SuccessRegisterUseCase,
) {
    suspend fun register(email: String, password: String, code: String, params: RegisterParams): CommonResult<*> {
        val result = userRepository.registerUser(
            CommonRegisterRequest(
                login = email,
                password = password,
                lang = Locale.getDefault().language,
                referId = "",
                subId = "",
                captcha = code.ifEmpty { null },
                currency = params.currency,
            )
        )
        if (result is ResultOk) {
            appData.commonToken.value = result.value
            successRegisterUseCase.emit(result.value)
        }
        return result
    }
}
