package unnamed

import java.lang.reflect.TypeVariable

/** A Java member's type parameter. */
class ReflectTypeParameter(val typeVariable: TypeVariable<*>)
