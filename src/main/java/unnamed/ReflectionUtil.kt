package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Member
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaConstructor
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

/** Reaches the Java members behind Kotlin callables through kotlin-reflect. */
object ReflectionUtil {
    fun asCallableImpl(function: KFunction<*>): CallableImpl = CallableImpl(function)

    fun asPropertyImpl(property: KProperty<*>): PropertyImpl = PropertyImpl(property)

    class CallableImpl(private val function: KFunction<*>) {
        fun caller(): FunctionCaller = FunctionCaller(function)
    }

    /** Calls [function] through its Java method or constructor. */
    class FunctionCaller(private val function: KFunction<*>) {
        fun member(): Member? = function.javaMethod ?: function.javaConstructor
    }

    class PropertyImpl(property: KProperty<*>) {
        /** The property's backing field, looked up on first use; null when it has none. */
        val javaFieldLazy: Lazy<Field?> = lazy { property.javaField }
    }
}
