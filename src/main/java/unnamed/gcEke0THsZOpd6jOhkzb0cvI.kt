package unnamed

import kotlinx.coroutines.delay

/** Waits [millis] (the launch screen's minimal time); nothing when it is not positive. */
object gcEke0THsZOpd6jOhkzb0cvI {
    suspend fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(millis: Long) = delay(millis)
}
