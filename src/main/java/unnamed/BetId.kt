package unnamed

/** The id of the current bet. */
data class BetId(val id: Long) : Record() {
    companion object {
        val NOT_PLACED = BetId(0)
    }
}
