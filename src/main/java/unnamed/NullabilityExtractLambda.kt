/*
 * A predicate that returns false for every receiver it is given.
 */
package unnamed

object NullabilityExtractLambda : Function1<Any, Boolean> {
    override fun invoke(receiver: Any): Boolean = false
}
