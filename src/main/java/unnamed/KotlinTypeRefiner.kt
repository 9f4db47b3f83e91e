package unnamed

/** Refines a type for the module it is seen from; the default leaves it as it is. */
abstract class KotlinTypeRefiner {
    open fun refineType(type: KotlinTypeMarker): KotlinTypeMarker = type

    object Default : KotlinTypeRefiner()
}
