/*
 * Describes the device for kotlinx.serialization, mapping several properties to snake_case keys
 * such as os_name and os_version. Only location is non-nullable, and a secondary constructor fills
 * in the platform.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name replaces the qualified Kotlin class name in the descriptor, so moving
 * or renaming the class leaves the serialized type name unchanged.
 */
@Serializable
@SerialName("com.quexpress.events.api.model.DeviceInfo")
data class DeviceInfo(
    @SerialName("id") val deviceId: String?,
    @SerialName("os_name") val platform: String?,
    @SerialName("type") val deviceType: String?,
    @SerialName("family") val deviceFamily: String?,
    val carrier: String?,
    @SerialName("os_version") val OS: String?,
    val screen: Screen?,
    val location: Location
) {
    // The platform is always reported as "android".
    constructor(
        deviceId: String?,
        deviceType: String?,
        deviceFamily: String?,
        carrier: String?,
        OS: String?,
        screen: Screen?,
        location: Location
    ) : this(deviceId, "android", deviceType, deviceFamily, carrier, OS, screen, location)
}
