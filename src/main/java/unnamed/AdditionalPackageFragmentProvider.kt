package unnamed

/** Further package fragments looked in after the module's own. */
class AdditionalPackageFragmentProvider(val storageManager: StorageManager, val module: ModuleDescriptor)
