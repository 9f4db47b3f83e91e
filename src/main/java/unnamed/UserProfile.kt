package unnamed

/** The user's profile on the app's API. */
data class UserProfile(val id: Long)
