package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable

/** A reflected type over a Java type. */
class ReflectTypeImpl(val type: Type) : ReflectType {

    /** The Java type; its constructor is what it is made of. */
    class Type(val javaType: java.lang.reflect.Type) {
        fun typeConstructor(): TypeConstructor = TypeConstructor(javaType)
    }

    class TypeConstructor(private val javaType: java.lang.reflect.Type) {
        /** The class the type is made of (the raw class of a generic one); null for others. */
        fun declarationDescriptor(): Any? = when (javaType) {
            is Class<*> -> ClassInfo(javaType)
            is ParameterizedType -> ClassInfo(javaType.rawType as Class<*>)
            else -> null
        }
    }

    override fun classifier(): ReflectClassifier? = when (val javaType = type.javaType) {
        is Class<*> -> ReflectionFactory.getOrCreateClass(javaType)
        is ParameterizedType -> ReflectionFactory.getOrCreateClass(javaType.rawType as Class<*>)
        is TypeVariable<*> -> ReflectTypeParameter(javaType)
        else -> null
    }
}
