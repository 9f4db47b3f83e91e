/*
 * Passes every received message to InitRequestAdapter and suspends until the message flow ends.
 */
package unnamed

internal suspend fun <W> ExecutorCalls<W>.initCoroutine() {
    receiveMessages().collect(
        InitRequestAdapter(this)
    )
}
