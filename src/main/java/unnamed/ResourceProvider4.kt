package unnamed

/** Texts and background colours of a robot part's state. */
interface ResourceProvider4 {
    val title: String

    val description: String

    /** A colour resource id. */
    fun getBackgroundColor(selected: Boolean): Int

    fun clear()
}
