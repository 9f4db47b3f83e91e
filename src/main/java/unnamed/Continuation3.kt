package unnamed

import kotlin.coroutines.Continuation

/** A coroutine continuation as the compiled suspend code takes it. */
interface Continuation3<in T> : Continuation<T>
