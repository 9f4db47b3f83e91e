package unnamed

/** The trade state was reset after a bet. */
object ResetState : Record()
