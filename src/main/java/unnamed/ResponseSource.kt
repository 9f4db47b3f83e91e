package unnamed

import kotlinx.coroutines.flow.Flow

/** Where the answers of a request come from. */
class ResponseSource<T>(val responses: Flow<T>)
