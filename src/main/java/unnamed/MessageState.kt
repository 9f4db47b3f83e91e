/*
 * A message is empty, pending, a draft with a rate and optional comment, or sent with its rate.
 */
package unnamed

sealed class MessageState {
    object Empty : MessageState()
    object Pending : MessageState()
    data class Draft(val rate: String, val comment: String?) : MessageState()
    data class Sent(val rate: String) : MessageState()
}
