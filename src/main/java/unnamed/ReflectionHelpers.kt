/*
 * Resolves the Java Method or Field behind a Kotlin function or property reference through
 * ReflectionUtil's implementation objects. Each returns null if any step yields null.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

fun KFunction<*>.getJavaMethod(): Method? {
    val callable = ReflectionUtil.asCallableImpl(this)
    val caller = callable?.caller()
    val member: Member? = if (callable != null && caller != null) caller.member() else null
    // The as? cast returns null when the caller's member is not a Method, for example a
    // constructor.
    return member as? Method
}

fun KProperty<*>.getJavaField(): Field? {
    val property = ReflectionUtil.asPropertyImpl(this)
    return property?.javaFieldLazy?.value as Field?
}
