/*
 * Returns the next value of the holder's shared counter, ignoring the string argument.
 */
package unnamed

class NextIdFunction(val holder: CounterHolder<Any, Any>) : (String) -> Int {
    override fun invoke(it: String): Int = holder.counter.getAndIncrement()
}
