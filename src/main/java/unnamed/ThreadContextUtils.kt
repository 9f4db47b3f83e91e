/*
 * Saves and restores thread-local state for every ThreadContextElement in a coroutine context.
 * updateThreadContext counts the elements first and then takes one of three paths: no elements
 * give the noThreadElements marker, one element gives that element's own saved state, and several
 * fill a ThreadState with each element and its old value. restoreThreadContext must receive that
 * returned value and undoes whichever path was taken.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Updates and restores the thread-local state of the [ThreadContextElement]s in a coroutine context.
 */
internal object ThreadContextUtils {
    /**
     * Returned when the context has no thread elements, so that restore can skip all work.
     */
    @JvmField
    val noThreadElements: Symbol = Symbol("NO_THREAD_ELEMENTS")

    /**
     * The result is 0 for no thread elements, the single element for one, or the count for two or
     * more. For three elements the fold goes 0, then the element, then 2, then 3.
     */
    @JvmStatic
    fun countAll(context: CoroutineContext): Any {
        return context.fold(0, ElementCounter)!!
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        // A non-null oldState is taken as an earlier countAll result, which saves a second fold.
        val countOrElement = oldState ?: countAll(context)
        return when {
            countOrElement === 0 -> noThreadElements
            // Each element's old value is stored in fold order, so restore can walk them
            // backwards.
            countOrElement is Int -> context.fold(ThreadState(context, countOrElement), ElementAppender)
            else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        // oldState must be what updateThreadContext returned for this same context. Any value
        // other than the marker or a ThreadState means there was exactly one element.
        when {
            oldState === noThreadElements -> return
            oldState is ThreadState -> {
                // Restore in the reverse order of the updates
                val elements = oldState.elements
                for (i in elements.indices.reversed()) {
                    elements[i]!!.restoreThreadContext(context, oldState.values[i])
                }
            }
            else -> {
                (context.fold(null, ElementFinder) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
            }
        }
    }

    private object ElementCounter : Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
            return if (element is ThreadContextElement<*>) {
                // The first element turns 0 into itself. The second finds a non-Int, falls back to
                // 1 and yields 2.
                val oldValue = countOrElement as? Int ?: 1
                if (oldValue == 0) element else oldValue + 1
            } else {
                countOrElement
            }
        }
    }

    private object ElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
        override fun invoke(contextElement: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
            // Keeps the first thread element it finds and ignores later ones.
            return contextElement ?: (element as? ThreadContextElement<*>)
        }
    }

    private object ElementAppender : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
        override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
            if (element is ThreadContextElement<*>) {
                val threadElement = element as ThreadContextElement<Any?>
                val value = threadElement.updateThreadContext(state.context)
                // index advances once per thread element, so it always equals the number of
                // elements updated so far.
                val index = state.index
                state.values[index] = value
                state.index = index + 1
                state.elements[index] = threadElement
            }
            return state
        }
    }
}
