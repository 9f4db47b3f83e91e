package unnamed

/** Gives a module's package fragments from the classes its finder finds, through its components. */
abstract class AbstractPackageFragmentProvider(
    val storageManager: StorageManager,
    val finder: ClassFinder,
    val moduleDescriptor: ModuleDescriptor,
) {
    lateinit var components: DeserializedPackageFragmentComponents
}
