package unnamed

/** Clears the signed-in user's data. */
fun interface ClearDataUseCase {
    fun clear()
}
