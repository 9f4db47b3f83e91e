package unnamed

/**
 * fullLabelRes falls back to labelRes when omitted; equality and copy() cover every field,
 * including the isSelected and isLocked flags. name is the id.
 */
data class Indicator(
    val availability: Availability,
    val id: String,
    val iconUrl: String,
    val chartIconUrl: String? = null,
    val labelRes: Int,
    val fullLabelRes: Int = labelRes,
    val descriptionRes: Int? = null,
    val priority: Int? = null,
    val textRes: Int? = null,
    val extDescriptionArgs: List<Int> = emptyList(),
    val faqTags: List<Tag>,
    val needBackedSupport: Boolean = true,
    val isSelected: Boolean = false,
    val isLocked: Boolean = false,
    val isNextIconMode: Boolean = false
) {
    val name: String get() = id
}
