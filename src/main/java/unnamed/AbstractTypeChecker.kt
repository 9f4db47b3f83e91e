package unnamed

/** Checks a type against another: the same type, or one of its supertypes is a subtype. */
object AbstractTypeChecker {
    fun isSubtypeOf(context: ClassicTypeCheckerState, subType: KotlinTypeMarker, superType: KotlinTypeMarker): Boolean {
        val sub = context.prepare(subType)
        val sup = context.prepare(superType)
        if (sub == sup) return true
        if (sub.isError || sup.isError) return context.isErrorTypeEqualsToAnything
        return sub.supertypes.any { isSubtypeOf(context, it.asSimpleType(), sup) }
    }
}
