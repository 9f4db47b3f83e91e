package unnamed

/** Completes requests as their replies come. */
class ReplyDispatcher {
    fun completeRequest(action: ReplyAction) {
        action.complete()
    }
}
