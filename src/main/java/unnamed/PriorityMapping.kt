package unnamed

object PriorityMapping {
    /** The priority stored as [value]. */
    fun fromValue(value: Int): EventPriority =
        EventPriority.entries.getOrNull(value) ?: throw IllegalArgumentException("Unknown Priority for value $value")
}
