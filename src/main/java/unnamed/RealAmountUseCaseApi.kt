package unnamed

import kotlinx.coroutines.flow.Flow

/** The start amount chosen for the real account, null when none was chosen. */
interface RealAmountUseCaseApi {
    val RealAmount: Flow<Long?>

    /** Keeps a new amount (the options part's typed one). */
    suspend fun savePersistent(value: suspend () -> Long)
}
