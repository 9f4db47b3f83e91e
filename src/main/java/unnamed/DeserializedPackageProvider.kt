/*
 * Builds the deserialization components for a module when the provider is constructed and stores
 * them in the inherited components property. The provider passes itself both as the package
 * fragment provider and into the class descriptor factory, so those components refer back to this
 * instance. Most other constructor arguments are forwarded unchanged, and two fallback providers
 * are created from the same storage manager and module.
 */
package unnamed

class DeserializedPackageProvider(
    storageManager: StorageManager,
    finder: ClassFinder,
    moduleDescriptor: ModuleDescriptor,
    notFoundClasses: NotFoundClasses,
    additionalClassPartsProvider: ClassPartsProvider,
    platformDependentDeclarationFilter: ClassPartsProvider,
    kotlinTypeChecker: KotlinTypeSubtypingChecker,
    samConversionResolver: SamConversionResolver
) : AbstractPackageFragmentProvider(storageManager, finder, moduleDescriptor) {

    init {
        components = DeserializedPackageFragmentComponents(
            storageManager = storageManager,
            module = moduleDescriptor,
            classDataFinder = ClassDescriptorFactory(this),
            annotationAndConstantLoader = LazyClassResolver(moduleDescriptor, notFoundClasses, DeserializationProtocol),
            packageFragmentProvider = this,
            fallbacks = listOf(
                BuiltInsPackageFragmentProvider(storageManager, moduleDescriptor),
                AdditionalPackageFragmentProvider(storageManager, moduleDescriptor),
            ),
            notFoundClasses = notFoundClasses,
            additionalClassPartsProvider = additionalClassPartsProvider,
            fakeOverrideChecker = platformDependentDeclarationFilter,
            middleStageOut = DeserializationProtocol.registry,
            typeChecker = kotlinTypeChecker,
            samConversionResolver = samConversionResolver,
            lookupTracker = LookupDefaults.DEFAULT
        )
    }

}
