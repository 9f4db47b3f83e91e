package unnamed

/** The currency (ISO code) of the robot asset's cached candles. */
interface CachedCandlesProvider {
    fun get(): String
}
