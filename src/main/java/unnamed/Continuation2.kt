package unnamed

import kotlin.coroutines.Continuation

/** A continuation as the hand-written state machines name it. */
interface Continuation2<in T> : Continuation<T>
