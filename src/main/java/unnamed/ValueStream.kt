package unnamed

import kotlinx.coroutines.flow.Flow

/** A value as it changes. */
interface ValueStream<T> : Flow<T>
