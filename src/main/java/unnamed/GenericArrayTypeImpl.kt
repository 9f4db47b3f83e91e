/*
 * Describes, for reflection, an array whose element type may be generic. Its name is the element's
 * string form followed by "[]".
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(elementType: Type) : GenericArrayType, Type {
    @JvmField
    val componentType: Type = elementType

    override fun getGenericComponentType() = componentType

    override fun getTypeName() = "${componentType.typeToString()}[]"

    override fun toString() = typeName

    /**
     * Equality accepts any GenericArrayType implementation. hashCode uses only the element type,
     * so equal instances give equal hashes.
     */
    override fun equals(other: Any?) = other is GenericArrayType && componentType == other.genericComponentType

    override fun hashCode() = componentType.hashCode()
}
