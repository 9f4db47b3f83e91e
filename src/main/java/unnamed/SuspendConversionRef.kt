/*
 * Function reference of arity 1 bound to a Function0 that exposes it through a one-argument
 * invoke.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SuspendConversionRef(p0: Function0<*>?) :
    Function1<Any?, Any?>,
    FunctionReferenceImpl(
        1,
        p0,
        Intrinsics.Kotlin::class.java,
        "suspendConversion0",
        "writeHasCoupon\$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The argument, named as a continuation, is ignored. The result is whatever the bound
     * Function0 returns.
     */
    override operator fun invoke(continuation: Any?): Any? {
        return (receiver as Function0<*>).invoke()
    }
}
