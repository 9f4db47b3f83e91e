package unnamed

/** The built-in types bounds fall back to. */
class BuiltInTypes(
    val anyType: ResolvedType,
    val nullableAnyType: ResolvedType,
)
