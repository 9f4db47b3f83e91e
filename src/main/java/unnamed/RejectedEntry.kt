package unnamed

/** A chat list entry the app can't show (an unsupported item), with what it was. */
data class RejectedEntry(val description: String = "") : ListEntry
