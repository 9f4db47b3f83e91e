package unnamed

/** The components lazy Java declarations share. */
class LazyComponents(
    val storageManager: StorageManager,
    val supertypeLoopChecker: SupertypeLoopChecker,
    val moduleDescriptor: ModuleDescriptor,
    val typeResolver: BoundEnhancer,
)
