package unnamed

/** The chat SDK's state as the session graph gives it (ChatModule's imageAny): whether the chat is enabled. */
class MetricsChatSdkDelegate {
    val state = State()

    class State(val chatEnabled: Boolean = true)
}
