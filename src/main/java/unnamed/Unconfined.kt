package unnamed

import kotlin.coroutines.CoroutineContext

/** A dispatcher that never dispatches: what it resumes runs at once, on the resuming thread. */
object Unconfined : ContinuationDispatcher() {
    override fun dispatchTask(context: CoroutineContext, block: Runnable) = block.run()

    override fun toString() = "Dispatchers.Unconfined"
}
