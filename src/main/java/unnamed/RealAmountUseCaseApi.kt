package unnamed

import kotlinx.coroutines.flow.Flow

/** The start amount chosen for the real account, null when none was chosen. */
interface RealAmountUseCaseApi {
    val RealAmount: Flow<Long?>
}
