package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The signed-in user as analytics identify it: id and email. */
class StripeProfile(val userId: Long, val email: String) {
    fun toJson(): JsonObject = buildJsonObject {
        put("user_id", userId)
        put("email", email)
    }
}
