/*
 * Calls onConnected and posts ConnectionCloseEvent when the flag is true, calls onDisconnected
 * when it is false, and does nothing for null.
 */
package unnamed

private suspend fun <W> ExecutorCalls<W>.initConnectionCoroutine(init: Boolean?) {
    when (init) {
        true -> {
            onConnected()
            session.events.post(ConnectionCloseEvent)
        }
        false -> {
            onDisconnected()
        }
        else -> {}
    }
}
