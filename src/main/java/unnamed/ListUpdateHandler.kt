/*
 * Casts each collected flow value to a CustomData list, without checking element types, and sends
 * it through the chat initializer.
 */
package unnamed

import com.jivosite.sdk.model.pojo.CustomData
import kotlinx.coroutines.flow.FlowCollector

class ListUpdateHandler<T>(private val chatInitializer: ChatInitializer) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val customData = value as List<CustomData>
        chatInitializer.sendCustomData(customData)
    }
}
