package unnamed

/** Prepares a type before it is compared; the default leaves it as it is. */
abstract class KotlinTypePreparator {
    open fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker = type

    object Default : KotlinTypePreparator()
}
