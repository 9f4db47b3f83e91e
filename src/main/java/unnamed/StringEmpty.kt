package unnamed

/** The empty string, as the options part clears a selection. */
fun String.Companion.empty(): String = ""
