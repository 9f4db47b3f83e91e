package unnamed

/** Finds class data through the package fragment provider it belongs to. */
class ClassDescriptorFactory(val packageFragmentProvider: AbstractPackageFragmentProvider)
