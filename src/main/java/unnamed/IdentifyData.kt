package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("identify")
class IdentifyData(
    val name: String,
    val value: JsonElement
) {
    /**
     * The cast makes the delegation pick the primary constructor rather than this one.
     */
    constructor(name: String, value: JsonPrimitive) : this(name, value as JsonElement)

    /** The user [name] with the traits of [profile] (JSON null without one). */
    constructor(name: String, profile: StripeProfile?) : this(name, profile?.toJson() ?: JsonNull)
}
