package unnamed

/** Receives each signal a live direction step gives. */
fun interface SignalCollector<T> {
    suspend fun emit(value: T)
}
