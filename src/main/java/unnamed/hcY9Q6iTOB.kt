package unnamed

import kotlinx.coroutines.flow.Flow

/** The flow type the use cases give their values as. */
typealias hcY9Q6iTOB<T> = Flow<T>
