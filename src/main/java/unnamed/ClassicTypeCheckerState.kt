package unnamed

/** What one subtyping check goes by: whether error types equal any type, the preparator, the refiner. */
class ClassicTypeCheckerState(
    val isErrorTypeEqualsToAnything: Boolean,
    val kotlinTypeRefiner: KotlinTypeRefiner,
    val kotlinTypePreparator: KotlinTypePreparator,
) {
    fun prepare(type: KotlinTypeMarker): KotlinTypeMarker =
        kotlinTypePreparator.prepareType(kotlinTypeRefiner.refineType(type))

    companion object {
        const val isErrorTypeEqualsToAnything = true

        fun create(
            isErrorTypeEqualsToAnything: Boolean,
            kotlinTypePreparator: KotlinTypePreparator,
            kotlinTypeRefiner: KotlinTypeRefiner,
        ): ClassicTypeCheckerState =
            ClassicTypeCheckerState(isErrorTypeEqualsToAnything, kotlinTypeRefiner, kotlinTypePreparator)
    }
}
