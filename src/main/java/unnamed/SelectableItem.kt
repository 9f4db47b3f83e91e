package unnamed

/** One choice of a list (a registration currency): its name, id, symbol and whether it is chosen. */
data class SelectableItem(
    val name: String,
    val id: String,
    val symbol: String,
    val isSelected: Boolean,
) {
    val title: String
        get() = "$id ($symbol)"

    /** The text a form shows for it. */
    val text: String
        get() = title
}
