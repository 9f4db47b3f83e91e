/*
 * Adapts a no-argument block into a one-argument function that ignores its argument.
 */
package unnamed

class ArgIgnoringFunction(val block: () -> Any?) : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return block()
    }
}
