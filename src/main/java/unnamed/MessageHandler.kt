package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Takes every message an executor receives and hands it on to the [received] flow's collectors. */
class MessageHandler {
    private val messages = MutableSharedFlow<ResultModel<String>>(
        extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val received: SharedFlow<ResultModel<String>> get() = messages

    fun value(result: ResultModel<String>) {
        messages.tryEmit(result)
    }
}
