package unnamed

/** The annotations of a lazy Java type parameter, read from its source. */
class TypeParameterBoundsComputer(
    val c: LazyContext,
    val source: TypeParameterSource,
    val areDeprecated: Boolean,
)
