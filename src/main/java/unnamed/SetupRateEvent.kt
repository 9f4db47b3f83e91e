package unnamed

/** The rate setup met an unavailable pair. */
class SetupRateEvent
