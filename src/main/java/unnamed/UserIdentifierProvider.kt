package unnamed

/** Identifies the app's user to analytics ([SubIdProviderBase] is one). */
interface UserIdentifierProvider {
    /** The user's id for analytics: the id of [profile], empty without one. */
    fun getUserIdentifier(profile: StripeProfile?): String = profile?.userId?.toString().orEmpty()
}
