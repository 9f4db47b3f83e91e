package unnamed

/** The id the app's installs are told apart by in the analytics (the advertising id, else another device id). */
interface SubIdProvider {
    suspend fun getSubId(): String?
}
