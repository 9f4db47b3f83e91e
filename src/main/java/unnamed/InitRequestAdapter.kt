package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class InitRequestAdapter<W>(private val executor: ExecutorCalls<W>) : FlowCollector<ResultModel<String>> {
    override suspend fun emit(value: ResultModel<String>) {
        // For a non-failure value or a null message, toString() on null gives "null", so message
        // is never empty then.
        val message = (value as? ResultModel.Failure<*>)?.message.toString()
        if (message.isNotEmpty()) {
            // The message is split into chunks, but the chunks are not used.
            message.chunked(4000).forEach {
            }
        }

        // Every value, failure or not, goes to the handler after the message step.
        executor.handler.value(value)
    }

}
