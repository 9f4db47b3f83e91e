package unnamed

/** The marketing events sent after a registration or sign-in. */
interface MarketingEventsManager {
    suspend fun initialize()

    suspend fun sendEvents()
}
