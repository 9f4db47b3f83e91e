package unnamed

/**
 * Writes the image loader's log at its [level] (android.util.Log's priorities).
 */
interface LogWriter {
    val level: Int

    fun injectMembers()
}
