package unnamed

/** Takes states. */
interface StateReceiver {
    fun receive(payload: StatePayload)
}
