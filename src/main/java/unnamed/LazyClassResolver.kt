package unnamed

/** Loads annotations and constants of deserialized declarations. */
class LazyClassResolver(
    val module: ModuleDescriptor,
    val notFoundClasses: NotFoundClasses,
    val protocol: DeserializationProtocol,
)
