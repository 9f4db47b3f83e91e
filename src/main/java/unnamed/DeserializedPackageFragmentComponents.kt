package unnamed

/** What deserialized package fragments are built with. */
class DeserializedPackageFragmentComponents(
    val storageManager: StorageManager,
    val module: ModuleDescriptor,
    val classDataFinder: ClassDescriptorFactory,
    val annotationAndConstantLoader: LazyClassResolver,
    val packageFragmentProvider: AbstractPackageFragmentProvider,
    val fallbacks: List<Any>,
    val notFoundClasses: NotFoundClasses,
    val additionalClassPartsProvider: ClassPartsProvider,
    val fakeOverrideChecker: ClassPartsProvider,
    val middleStageOut: ExtensionRegistry,
    val typeChecker: KotlinTypeSubtypingChecker,
    val samConversionResolver: SamConversionResolver,
    val lookupTracker: LookupDefaults,
)
