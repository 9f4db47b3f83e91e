/*
 * A type parameter whose bounds are computed lazily from a TypeParameterSource. The base class
 * gets invariant variance, the source's name and its index, and calls computeBounds to obtain the
 * declared bounds. resolveBounds may then enhance those bounds.
 */
package unnamed

class LazyJavaTypeParameter(
    val c: LazyContext,
    val javaTypeParameter: TypeParameterSource,
    index: Int,
    containingDeclaration: DeclarationOwner
) : TypeParameterDescriptorBase(
    c.context.storageManager,
    containingDeclaration,
    TypeParameterBoundsComputer(c, javaTypeParameter, false),
    javaTypeParameter.name,
    VarianceKind.INVARIANT,
    false,
    index,
    c.context.supertypeLoopChecker
) {
    /**
     * Bounds are never added one at a time; the full list comes only from computeBounds.
     */
    override fun addBound(bound: ResolvedType) {}
    override fun computeBounds(): List<ResolvedType> {
        // Each declared bound is resolved in common type usage, with this parameter as the owner,
        // and the source order is kept.
        val bounds = javaTypeParameter.getUpperBounds()
        // With no declared upper bounds, the parameter gets exactly one bound, made by
        // IntersectionTypeFactory from the builtins' Any and nullable Any types.
        return if (bounds.isEmpty()) {
            listOf(
                IntersectionTypeFactory.create(
                    c.context.moduleDescriptor.getBuiltIns().anyType,
                    c.context.moduleDescriptor.getBuiltIns().nullableAnyType
                )
            )
        } else bounds
            .map<JavaBound, ResolvedType>(
                { javaClassifierType: JavaBound ->
                    c.typeResolver.resolveType(
                        javaClassifierType,
                        TypeUsages.create(TypeUsageKind.COMMON, false, false, this)
                    )
                }
            )
    }

    override fun resolveBounds(bounds: List<ResolvedType>): List<ResolvedType> {
        val typeResolver = c.context.typeResolver
        // Bounds matching the predicate stay as they are; the others are enhanced when possible.
        return bounds.map { bound ->
            if (TypeTreeUtils.contains(bound, BoundPredicate.INSTANCE)) {
                bound
            } else {
                // enhanceBound may return null, and the unchanged bound is then kept, so the
                // result always has one entry per input bound, in the same order.
                typeResolver.enhanceBound(
                    BoundQualifierContext(this, false, c, QualifierApplicability.TYPE_PARAMETER_BOUNDS),
                    bound,
                    EmptyTypeList.INSTANCE,
                    null,
                    false
                ) ?: bound
            }
        }
    }
}
