package unnamed

import kotlinx.coroutines.flow.Flow

/** Stores the robot's loss limit of the demo and the real account. */
interface LossLimitUseCaseApi {
    suspend fun checkDemo(value: () -> Long)

    suspend fun checkReal(value: () -> Long)

    /** Whether a loss limit is set (on either account). */
    fun isEnabled(): Flow<Boolean>

    /** The limit changed last and its account (the limits view model's texts). */
    fun getValue(): Flow<Long>

    fun getMode(): Flow<AccountMode>
}
