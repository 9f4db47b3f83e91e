/*
 * A ResultStream is just a Flow; the alias adds no type of its own.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

typealias ResultStream<T> = Flow<T>
