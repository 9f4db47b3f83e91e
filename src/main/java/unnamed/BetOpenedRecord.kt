package unnamed

/** A bet was opened. */
class BetOpenedRecord : Record()
