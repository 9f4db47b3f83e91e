package unnamed

import androidx.lifecycle.ViewModel

/**
 * The chat with support screen's view model; the chat itself is the SDK's screen. Made as the chat
 * opens, it sends the client's contact info.
 */
class ChatWithSupportViewModel(chatInitializer: SessionListener) : ViewModel() {
    init {
        chatInitializer.forceSendClientInfo()
    }
}
