package unnamed

/** A type as the subtyping check sees it: its direct supertypes, and whether it is an error type. */
interface KotlinTypeMarker {
    val isError: Boolean

    val supertypes: List<KotlinTypeMarker>

    fun asSimpleType(): KotlinTypeMarker = this
}
