package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The asset the robot trades now, as it changes. */
class BetHistory(source: Flow<BetRequestSource?>) : Flow<BetRequestSource> by source.filterNotNull()
