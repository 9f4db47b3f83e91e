package unnamed

import kotlinx.coroutines.flow.Flow

/** Takes each value of a flow ([dyMQ8owH71Dpoe0vKYtO6K]). */
interface aPcAFQlrBryHLFh88o<T> {
    suspend fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(value: T)
}

/** Collects the flow into [collector]. */
suspend fun <T> Flow<T>.dyMQ8owH71Dpoe0vKYtO6K(collector: aPcAFQlrBryHLFh88o<T>) = collect { collector.gjghIiNxpycqkM6zBLmw8F7DTrzdB(it) }
