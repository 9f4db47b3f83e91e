package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow as it is. */
class FlowWrapper<T>(flow: Flow<T>) : Flow<T> by flow
