/*
 * Returns true for CLOSE and the three FAILED variants, and false for every other connection
 * state.
 */
package unnamed

private fun isClosedState(result: ConnectionState): Boolean {
    return when (result) {
        ConnectionState.CLOSE, ConnectionState.FAILED, ConnectionState.FAILED_ONCE, ConnectionState.FAILED_WS_MESSAGE -> true
        else -> false
    }
}
