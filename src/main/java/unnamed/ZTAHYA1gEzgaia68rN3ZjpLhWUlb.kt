package unnamed

/** Runs a launch part that must not stop the launch: its failure is dropped. */
object ZTAHYA1gEzgaia68rN3ZjpLhWUlb {
    suspend fun k9dU0didaRHhwmaBO(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // The part failed; the launch goes on without it
        }
    }
}
