package unnamed

import com.api.core.backend.domain.models.requestModels.DuoAuthType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

/**
 * The second sign-in factor: the kind of code the platform asked for (NONE when none) and the code
 * the user entered for it.
 */
class GetCodeIfNeededFromDuoAuthUseCase {
    private val duoAuthType = MutableStateFlow(DuoAuthType.NONE)

    private val code = MutableSharedFlow<String>(replay = 1)

    operator fun invoke(): Flow<DuoAuthType> = duoAuthType

    /** Each kind of code the platform asks for. */
    fun getAuthType(): Flow<DuoAuthType> = duoAuthType.filter { it != DuoAuthType.NONE }

    fun codeFlow(): Flow<String> = code

    /** The code the user entered; an empty one cancels the second step. */
    suspend fun execute(value: String) {
        code.emit(value)
    }

    /** A new kind of code (or NONE, which ends the second step) forgets the code entered before. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun saveDuoAuthType(type: DuoAuthType) {
        code.resetReplayCache()
        duoAuthType.value = type
    }
}
