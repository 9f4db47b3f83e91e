package unnamed

import kotlinx.coroutines.flow.Flow

/** Which values of [source] pass: those [predicate] accepts. */
class StreamFilterAction<T>(
    val name: String?,
    val predicate: (T) -> Boolean,
    val source: Flow<T>,
)
