package unnamed

import kotlinx.coroutines.flow.Flow

/** The open bet's direction. */
interface DirectionProvider {
    fun direction(): Flow<Int>
}
