package unnamed

import kotlinx.coroutines.flow.Flow

typealias ValueFlow<T> = Flow<T>
