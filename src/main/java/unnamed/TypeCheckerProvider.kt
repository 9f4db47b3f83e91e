package unnamed

/** A subtyping checker with its refiner and its check state. */
interface TypeCheckerProvider {
    val typeRefiner: KotlinTypeRefiner

    val context: ClassicTypeCheckerContext

    fun isSubtypeOf(a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean
}
