package unnamed

/** What the profile screen hands to its host: the user's id when its row is clicked ([onIdClick]). */
interface ProfileCallbacks {
    suspend fun load(id: Long?)
}
