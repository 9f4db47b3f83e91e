package unnamed

/** Looks through a type and the types an intersection holds. */
object TypeTreeUtils {
    fun contains(type: ResolvedType, predicate: (ResolvedType) -> Boolean): Boolean =
        predicate(type) || (type is IntersectionTypeFactory && type.types.any { contains(it, predicate) })
}
