package unnamed

/** Enhances a bound with the nullability its qualifiers give; null when nothing changes. */
interface BoundEnhancer {
    fun enhanceBound(
        context: BoundQualifierContext,
        bound: ResolvedType,
        overridden: List<ResolvedType>,
        predefined: ResolvedType?,
        isSuperTypesEnhancement: Boolean,
    ): ResolvedType?
}
