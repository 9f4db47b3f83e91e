/*
 * One-argument function object that ignores its receiver and always returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object NullResultLambda : Function1<ScopeReceiver<*>, Any?>,
    Lambda<Any?>(1) {

    override fun invoke(receiver: ScopeReceiver<*>): Any? = null

}
