package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Caller for a declaration that cannot be invoked: it reports a void return type, no parameters
 * and no member, and call always throws.
 */
object VoidCaller : Caller<Void> {
        override val returnType: Type = Void.TYPE

        override val parameterTypes: List<Type> = emptyList()

        override fun call(args: Array<Any?>): Void {
            throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
        }

        override val member: Member? get() = null
    }
