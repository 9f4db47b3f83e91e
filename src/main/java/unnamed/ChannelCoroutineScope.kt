package unnamed

import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.CoroutineScope

/**
 * The scope a channel's producer runs in: the launching scope, with the channel it writes to.
 */
class ChannelCoroutineScope(
    scope: CoroutineScope,
    val channel: ByteChannel
) : CoroutineScope by scope
