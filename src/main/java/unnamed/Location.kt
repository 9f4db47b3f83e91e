/*
 * A record of one country string that kotlinx.serialization can encode and decode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Location(
    val country: String
)
