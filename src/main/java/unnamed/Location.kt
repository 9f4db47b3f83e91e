package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.quexpress.events.api.model.Location")
data class Location(
    val country: String
)
