package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * Wraps events and identify properties in the events API's envelope; the map is every identify
 * property known, which each envelope carries.
 */
interface BuilderInfo {
    suspend fun withInfo(properties: Map<String, JsonElement>): DataWithInfoAndProperties

    suspend fun withInfo(evt: LifecycleEvent, value: Map<String, JsonElement>): DataWithInfoAndProperties

    suspend fun build(event: LifecycleEvent, values: Map<String, JsonElement>) = withInfo(event, values)

    /** The identify envelope: [item] is already among [values]. */
    suspend fun buildIdentify(item: IdentifyData, values: Map<String, JsonElement>) = withInfo(values)
}
