package unnamed

/** What lazy Java declarations are resolved with: the shared components and the type resolver. */
class LazyContext(
    val context: LazyComponents,
    val typeResolver: LazyTypeResolver,
)
