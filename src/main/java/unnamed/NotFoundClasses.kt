package unnamed

/** Stands for classes a module refers to but doesn't have. */
class NotFoundClasses(val storageManager: StorageManager, val module: ModuleDescriptor)
