/*
 * A singleton function that ignores its ReceiverScope argument and always returns null.
 */
package unnamed

internal object NullReturningLambda : Function1<ReceiverScope, Any?> {

    override fun invoke(p1: ReceiverScope): Any? = null
}
