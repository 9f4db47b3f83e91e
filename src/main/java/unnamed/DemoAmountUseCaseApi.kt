package unnamed

import kotlinx.coroutines.flow.Flow

/** The start amount chosen for the demo account, null when none was chosen. */
interface DemoAmountUseCaseApi {
    val DemoAmount: Flow<Long?>
}
