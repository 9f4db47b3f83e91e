package unnamed

/** A bet error the platform answered with. */
data class TradeErrorEvent(val message: String) : Record()
