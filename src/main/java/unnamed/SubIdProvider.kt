package unnamed

/** Gives the device's identifiers for analytics ([SubIdProviderBase]). */
interface SubIdProvider {
    suspend fun getFirebaseId(): String?

    /** The device's id for analytics: a usable advertising id, else the app set id, else ANDROID_ID. */
    suspend fun getSubId(): String?

    suspend fun getAppSetId(): String?

    fun getAndroidId(): String
}
