package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Type

/** A Java member seen through reflection: [getMember] is the member, its parameters paired with their annotations. */
abstract class MemberBase {

    abstract fun getMember(): Member

    /**
     * One parameter per type, with the annotation row of the same index; only the last one of a
     * vararg member is the vararg.
     */
    protected fun computeValueParameters(
        parameterTypes: Array<Type>,
        parameterAnnotations: Array<Array<Annotation>>,
        isVararg: Boolean
    ): List<ValueParameter> = parameterTypes.mapIndexed { index, type ->
        ValueParameter(type, parameterAnnotations.getOrNull(index)?.toList().orEmpty(), isVararg && index == parameterTypes.lastIndex)
    }
}
