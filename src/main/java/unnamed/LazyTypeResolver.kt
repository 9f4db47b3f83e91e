package unnamed

/** Resolves a Java type for the use it is put to. */
interface LazyTypeResolver {
    fun resolveType(type: JavaBound, usage: TypeUsages): ResolvedType
}
