package unnamed

/** Keeps one part of the app's data current while started. */
interface Updater {
    suspend fun start()

    fun stop()
}
