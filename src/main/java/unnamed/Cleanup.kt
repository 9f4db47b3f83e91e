package unnamed

/** Runs the actions registered with it when what was started ends. */
fun interface Cleanup {
    fun onCleanup(action: () -> Unit)
}
