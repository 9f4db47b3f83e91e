package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of two flags, combined by [transform] whenever either changes. */
class FaqItemsFlow(
    first: Flow<Boolean>,
    second: Flow<Boolean>,
    transform: suspend (Boolean, Boolean) -> Boolean,
) : Flow<Boolean> by combine(first, second, transform)
