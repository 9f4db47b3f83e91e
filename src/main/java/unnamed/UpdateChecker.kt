package unnamed

/** The app's update from its store: whether one is there, and starting it. */
interface UpdateChecker {
    suspend fun checkForUpdate(): UpdateStatus

    suspend fun startUpdate()

    enum class UpdateStatus { UPDATE_EXIST, NO_UPDATE }
}
