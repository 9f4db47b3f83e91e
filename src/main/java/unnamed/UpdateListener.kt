package unnamed

/** The buttons of the update dialog: update from the store, or go on without it. */
interface UpdateListener {
    suspend fun updateFromLocalStore()

    suspend fun dismissUpdate()
}
