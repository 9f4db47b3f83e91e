package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value. */
suspend fun <T> Flow<T>.QtiCsGlv3t7M1s8VT(): T = first()
