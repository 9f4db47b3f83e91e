/*
 * Answers subtyping questions between Kotlin type markers through AbstractTypeChecker, with one
 * type refiner and the default preparator shared by every call. Each check builds a fresh
 * ClassicTypeCheckerState and reduces both markers to simple types first. The two checks differ
 * only in whether an error type counts as equal to any type.
 */
package unnamed

class KotlinTypeSubtypingChecker(
    kotlinTypeRefiner: KotlinTypeRefiner.Default,
) : TypeCheckerProvider {
    override val typeRefiner: KotlinTypeRefiner = kotlinTypeRefiner

    val kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default

    /**
     * Built from the ClassicTypeCheckerContext.isErrorTypeEqualsToAnything value, not from either
     * per-call flag; neither check method reads this context.
     */
    override val context: ClassicTypeCheckerContext =
        ClassicTypeCheckerContext(
            ClassicTypeCheckerContext.isErrorTypeEqualsToAnything,
            typeRefiner,
            kotlinTypePreparator,
        )

    override fun isSubtypeOf(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
        val state = ClassicTypeCheckerState.create(
            isErrorTypeEqualsToAnything = false,
            kotlinTypePreparator = kotlinTypePreparator,
            kotlinTypeRefiner = typeRefiner,
        )
        return AbstractTypeChecker.isSubtypeOf(
            context = state,
            subType = a.asSimpleType(),
            superType = b.asSimpleType()
        )
    }

    /**
     * Like isSubtypeOf, but an error type on either side matches any type, so it alone does not
     * make the check fail.
     */
    fun isSubtypeOfWithErrorTypesEqual(subtype: KotlinTypeMarker, supertype: KotlinTypeMarker): Boolean {
        val state = ClassicTypeCheckerState.create(
            isErrorTypeEqualsToAnything = true,
            kotlinTypePreparator = kotlinTypePreparator,
            kotlinTypeRefiner = typeRefiner,
        )

        return AbstractTypeChecker.isSubtypeOf(
            state, subtype.asSimpleType(), supertype.asSimpleType(),
        )
    }
}
