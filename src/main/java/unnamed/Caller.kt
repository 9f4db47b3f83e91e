package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

/** Calls a declaration through Java reflection: its [member], the types it takes and returns. */
interface Caller<out T> {
    val member: Member?
    val returnType: Type
    val parameterTypes: List<Type>

    fun call(args: Array<Any?>): T
}
