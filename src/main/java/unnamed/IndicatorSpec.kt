package unnamed

import kotlinx.coroutines.flow.Flow

/** One indicator the robot can trade by: the list entry it is ([info]) and its params as they change ([details]). */
interface IndicatorSpec<T : BaseIndicator, P : IndicatorDetails> {
    fun info(): Indicator

    fun details(): Flow<P>
}
