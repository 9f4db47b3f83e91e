package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** The asset the robot trades, the first one the source gives. */
class BetResponseProvider(private val source: Flow<BetRequestSource?>) {
    suspend fun firstValue(): Any = source.filterNotNull().first()
}
