package unnamed

/** Keeps one part of the app's data current while started. */
interface Updater {
    /** Starts keeping the data current: by default, what [subscribe] does. */
    suspend fun start() {
        subscribe()
    }

    /** Follows the updates the updater keeps (the form some updaters are written in). */
    suspend fun subscribe() {}

    fun stop()
}
