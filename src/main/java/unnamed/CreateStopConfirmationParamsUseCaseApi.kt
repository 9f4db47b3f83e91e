package unnamed

import kotlinx.coroutines.flow.Flow

/** The robot's stop confirmation, null while there is none to show. */
interface CreateStopConfirmationParamsUseCaseApi {
    fun stopConfirmationParams(): Flow<StopConfirmationParams?>
}
