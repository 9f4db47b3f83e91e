/*
 * Wraps a Java reflection constructor as a reflected member, exposing its type parameters and
 * value parameters. getValueParameters drops the outer-instance parameter of inner classes. It
 * then lines up the per-parameter annotation arrays with the remaining types and passes both, plus
 * the varargs flag, to computeValueParameters.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Modifier

internal class JavaConstructorImpl(
    val constructor: Constructor<*>
) : MemberBase(),
    ReflectMemberOwner {

    override fun typeParameters(): List<ReflectTypeParameter> =
        constructor.typeParameters.map { ReflectTypeParameter(it) }

    override fun getMember(): Member = constructor

    override fun getValueParameters(): List<ValueParameter> {
        val genericParameterTypes = constructor.genericParameterTypes
        // Fast path for constructors without parameters
        if (genericParameterTypes.isEmpty()) return emptyList()
        val declaringClass = constructor.declaringClass
        // Inner (non-static nested) classes take the outer instance as their first parameter
        val parameterTypes = if (declaringClass.getDeclaringClass() != null &&
            !Modifier.isStatic(declaringClass.modifiers)
        ) {
            // For an inner class with types (Outer, String, Int), only (String, Int) remain.
            genericParameterTypes.copyOfRange(1, genericParameterTypes.size)
        } else {
            genericParameterTypes
        }
        var annotationMatrix = constructor.parameterAnnotations
        when {
            // Fewer annotation arrays than types cannot be matched up, so the signature is
            // rejected.
            annotationMatrix.size < parameterTypes.size -> {
                throw IllegalStateException("Illegal generic signature: $constructor")
            }
            annotationMatrix.size > parameterTypes.size -> {
                // Extra leading annotation arrays are dropped so that index i matches
                // parameterTypes[i]. For example, 3 arrays for 2 types gives a shift of 1, which
                // keeps arrays 1 and 2.
                val indexShift = annotationMatrix.size - parameterTypes.size
                annotationMatrix = annotationMatrix.copyOfRange(indexShift, annotationMatrix.size)
            }
        }
        return computeValueParameters(parameterTypes, annotationMatrix, constructor.isVarArgs)
    }
}
