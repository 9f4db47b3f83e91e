package unnamed

class TypeProjectionMapper : TypeSubstitution() {

    override fun substitute(key: TypeConstructor): ProjectedType? {
        // Constructors that are not projections get no substitution.
        if (key !is ProjectionTypeConstructor) return null

        // A star projection is replaced by an out-projection of its type
        return if (key.projection().isStarProjection()) {
            TypeProjection(
                key.projection().type,
                Variance.OUT_VARIANCE,
            )
        } else {
            // Non-star projections pass through unchanged.
            key.projection()
        }
    }
}
