/*
 * Stateless singleton function that returns the value of any ValueHolder.
 */
package unnamed

object ValueExtractor : Function1<ValueHolder, Any?> {
    override fun invoke(it: ValueHolder): Any? {
        return it.value
    }
}
