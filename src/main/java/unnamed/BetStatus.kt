package unnamed

/** The state of the current bet. */
enum class BetStatus {
    NEUTRAL,
}
