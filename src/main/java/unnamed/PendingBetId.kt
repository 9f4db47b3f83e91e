package unnamed

/** A bet whose start was not confirmed, by its id. */
data class PendingBetId(val id: Long) : Record()
