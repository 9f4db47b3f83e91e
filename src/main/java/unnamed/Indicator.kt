/*
 * Defines an immutable indicator record; as a data class, its equality, hashing and copy() are
 * built from every constructor field.
 */
package unnamed

/**
 * Only availability, key, iconUrl, title and tags must be passed, and titleNotLocalized takes the
 * value of title unless a caller supplies one.
 */
data class Indicator(
    val availability: Availability,
    val key: String,
    val iconUrl: String,
    val illustrationUrl: String? = null,
    val title: Int,
    val titleNotLocalized: Int = title,
    val descriptionRes: Int? = null,
    val priority: Int? = null,
    val extendedDescriptionRes: Int? = null,
    val extDescriptionArgs: List<Int> = IndicatorDefaults.defaultExtDescriptionArgs,
    val tags: List<Tag>,
    val needBackedSupport: Boolean = true,
    val isSelected: Boolean = false,
    val isBlocked: Boolean = false,
    val isNextIconMode: Boolean = false,
    val cardStyle: String? = null,
)
