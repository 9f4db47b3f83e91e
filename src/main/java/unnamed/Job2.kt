package unnamed

/** Work that can be cancelled. */
interface Job2 {
    fun cancel()
}
