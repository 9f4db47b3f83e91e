package unnamed

import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow

class SentinelUtils {
    init {
        // A case-insensitive map is created and cleared; it is not kept
        TreeMap<String, Any>(String.CASE_INSENSITIVE_ORDER).clear()
    }

    companion object {
        @JvmField
        val NONE_STATE = Sentinel("NONE")

        @JvmField
        val PENDING_STATE = Sentinel("PENDING")

        /** Closes [channel] with no cause. */
        @JvmStatic
        fun close(channel: CoroutineChannelLike) {
            channel.close(null)
        }

        @JvmStatic
        fun reset(target: StateHolder) {
            target.value = null
        }

        @JvmStatic
        fun wrapNullable(value: Any?): MutableStateFlow<Any> {
            // A null value is stored as NullValue.VALUE, because the flow's element type is
            // non-null Any.
            return MutableStateFlow(value ?: NullValue.VALUE)
        }
    }
}
