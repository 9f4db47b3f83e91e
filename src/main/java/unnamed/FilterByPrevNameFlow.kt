/*
 * Filters a flow of collected values by a previous name. collect wraps the downstream collector in
 * PrevNameFilterCollector, which forwards an item unchanged only when prevName is null or the
 * item's raw JSON matches prevName.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterByPrevNameFlow(private val prevName: String?, private val flow: FlowWrapper<CollectedValue<Any>>) : Flow<CollectedValue<Any>> {

    class PrevNameFilterCollector<T>(private val collector: FlowCollector<T>, private val prevName: String?) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            var should = false
            // If the upstream emits anything other than a CollectedValue, this cast throws
            // ClassCastException and ends the collection.
            val item = value as CollectedValue<*>
            // With a null prevName every item passes; otherwise only the raw payload decides.
            should = if (prevName == null) true
            else {
                val json = item.raw as JsonElement2?
                // Passes only two-element arrays whose first element equals prevName
                json != null &&
                        json is JsonArray &&
                        json.getAsJsonArray().elements.size == 2 &&
                        kotlin.run {
                            // A string primitive is compared by its string content and any other
                            // primitive by its toString form; a non-primitive first element never
                            // equals a non-empty prevName.
                            val first = json.getAsJsonArray().get(0)
                            (if (first is JsonPrimitive && first.value is String) first.getAsString().toString()
                            else if (first is JsonPrimitive) first.toString()
                            else "") == prevName
                        }
            }
            // Rejected items are dropped silently, with no signal sent downstream.
            if (should) {
                collector.emit(value)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<CollectedValue<Any>>) {
        flow.collect(PrevNameFilterCollector(collector, prevName))
    }
}
