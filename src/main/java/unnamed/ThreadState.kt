package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread elements of [context] that were updated, with the value each update returned, in update order. */
class ThreadState(val context: CoroutineContext, count: Int) {
    val values: Array<Any?> = arrayOfNulls(count)
    val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(count)
    var index: Int = 0
}
