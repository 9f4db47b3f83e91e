package unnamed

/** The receiver of a LiveData-building block: [emit] sets the LiveData's value. */
interface LiveDataScope<T> {
    suspend fun emit(value: T)
}
