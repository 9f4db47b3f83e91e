package unnamed

import com.welmefen.core.backend.modelsResponse.BetClosedResponseImpl

/** Told of a close message that carries no deals; with no [onError] such a message is just dropped. */
class BetErrorHandler(private val onError: ((BetClosedResponseImpl) -> Unit)?) {
    fun handle(response: BetClosedResponseImpl) {
        onError?.invoke(response)
    }
}
