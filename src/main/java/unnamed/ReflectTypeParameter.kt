package unnamed

import java.lang.reflect.TypeVariable

/** A Java member's type parameter, with its bounds in declared order. */
class ReflectTypeParameter(val typeVariable: TypeVariable<*>) : ReflectClassifier {
    val upperBounds: List<ReflectType>
        get() = typeVariable.bounds.map { ReflectTypeImpl(ReflectTypeImpl.Type(it)) }
}
