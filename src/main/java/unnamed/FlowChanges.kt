package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The values of a flow as they change (a repeat is not passed on). */
fun <T> Flow<T>.changes(): Flow<T> = distinctUntilChanged()
