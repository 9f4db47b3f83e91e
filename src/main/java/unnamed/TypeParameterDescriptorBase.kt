package unnamed

/** A type parameter whose upper bounds are computed once, on first use, and then resolved. */
abstract class TypeParameterDescriptorBase(
    val storageManager: StorageManager,
    val containingDeclaration: DeclarationOwner,
    val annotations: TypeParameterBoundsComputer,
    val name: String,
    val variance: VarianceKind,
    val isReified: Boolean,
    val index: Int,
    val supertypeLoopChecker: SupertypeLoopChecker,
) {
    val upperBounds: List<ResolvedType> by lazy { resolveBounds(computeBounds()) }

    abstract fun addBound(bound: ResolvedType)

    abstract fun computeBounds(): List<ResolvedType>

    open fun resolveBounds(bounds: List<ResolvedType>): List<ResolvedType> = bounds
}
