package unnamed

import com.jivosite.sdk.model.pojo.socket.SocketMessage

/**
 * Sets the state call and the transform for [message] on a repository update scope.
 */
class MessageStateUpdater(private val message: SocketMessage,
                          private val repository: MessageRepository,
                          private val block: (MessageState) -> Unit) :
    (StatefulRepository.UpdateScope) -> Unit {

  /**
   * Both the state call and the transform are keyed by the same message field, k9dU0didaRHhwmaBO.
   */
  override fun invoke(scope: StatefulRepository.UpdateScope) = with(scope) {
    stateCall = MessageCall(message.k9dU0didaRHhwmaBO)
    // block is only passed to the transform here, not run.
    transform = MessageTransform(message.k9dU0didaRHhwmaBO, message, repository, block)
  }

}
