package unnamed

/** Runs a launch part that must not stop the launch: its failure is dropped. */
object OptionalLaunchStep {
    suspend fun runIgnoringFailure(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // The part failed; the launch goes on without it
        }
    }
}
