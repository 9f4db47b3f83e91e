package unnamed

import androidx.lifecycle.ViewModel

/** The chat with support screen's view model; the chat itself is the SDK's screen. */
class ChatWithSupportViewModel : ViewModel()
