package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One item of the events API's body: an event (or an "identify") with who sent it, from which
 * device and session, the identify properties known so far and the event's own value.
 */
@Serializable
data class DataWithInfoAndProperties(
    @SerialName("message_id") val messageId: String,
    @SerialName("event_type") val eventType: String,
    @SerialName("tracker_id") val trackerId: String?,
    @SerialName("identity_info") val identityInfo: IdentityInfo,
    @SerialName("common_event_info") val commonEventInfo: Map<String, JsonElement>,
    @SerialName("event_properties") val eventProperties: JsonElement,
    @SerialName("device_info") val deviceInfo: DeviceInfo,
    @SerialName("language") val languageTag: String,
    val os: String,
    @SerialName("app_name") val appName: String,
    @SerialName("app_version") val appVersion: String,
    val source: String,
    @SerialName("session_start_time") val sessionStartTime: Long,
    @SerialName("client_event_time") val clientEventTime: String
) {
    /** The same envelope as the event [name] carrying [value]. */
    fun withValue(name: String, value: JsonElement) = copy(eventType = name, eventProperties = value)
}
