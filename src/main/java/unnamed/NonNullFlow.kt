package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The state's values once it has one: null values are skipped. */
fun <T : Any> StateFlow<T?>.flow(): Flow<T> = filterNotNull()
