package unnamed

/** Told of an in-app message to show. */
interface InAppMessageListener {
    fun onMessage(message: Any?)
}
