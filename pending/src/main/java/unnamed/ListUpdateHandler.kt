package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListUpdateHandler<T>(private val chatInitializer: ChatInitializer) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a List, including null, throws here.
        val customData = value as List<*>
        chatInitializer.sendCustomData(customData)
    }
}
