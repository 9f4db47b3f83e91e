package unnamed

/** The intersection of several types; one type is itself. */
class IntersectionTypeFactory private constructor(val types: List<ResolvedType>) : ResolvedType {
    companion object {
        fun create(vararg types: ResolvedType): ResolvedType =
            if (types.size == 1) types[0] else IntersectionTypeFactory(types.toList())
    }
}
