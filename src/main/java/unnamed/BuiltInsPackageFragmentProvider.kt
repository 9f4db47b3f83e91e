package unnamed

/** The package fragments of the built-in declarations. */
class BuiltInsPackageFragmentProvider(val storageManager: StorageManager, val module: ModuleDescriptor)
