// Stand-in for the Jivo chat SDK's lifecycle observer (com.jivosite.sdk is not served here): the SDK
// holder makes one at the SDK's initialisation, where the stand-in starts the chat's reading while the
// chat is closed (JivoChatFragment.startReading), as the SDK reads from its initialisation; it follows
// nothing.
package com.jivosite.sdk.lifecycle

import com.jivosite.sdk.ui.chat.JivoChatFragment

class JivoLifecycleObserver {
    init {
        JivoChatFragment.startReading()
    }
}
