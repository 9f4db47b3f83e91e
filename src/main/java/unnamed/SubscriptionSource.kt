package unnamed

import kotlinx.coroutines.flow.Flow

/** A socket's messages for a subscription. */
fun interface SubscriptionSource {
    fun source(): Flow<WsMessage>
}
