/*
 * Holds optional user and device identifiers for kotlinx.serialization; a secondary constructor
 * builds instances that leave idfa and idfv null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so any identifier may be absent; idfa, idfv and aaid keep their
 * property names as serial keys.
 */
@Serializable
@SerialName("com.quexpress.events.api.model.IdentityInfo")
data class IdentityInfo(
    @SerialName("tracker_id")
    val trackerId: String?,
    @SerialName("firebase_id")
    val firebaseId: String?,
    @SerialName("app_set_id")
    val appSetId: String?,
    @SerialName("user_id")
    val userId: String?,
    @SerialName("product_email")
    val productEmail: String?,
    val idfa: String?,
    val idfv: String?,
    val aaid: String?,
    @SerialName("android_id")
    val androidId: String?
) {
    /**
     * Takes the other seven identifiers and forwards them unchanged to the primary constructor.
     */
    constructor(
        trackerId: String?,
        firebaseId: String?,
        appSetId: String?,
        userId: String?,
        productEmail: String?,
        aaid: String?,
        androidId: String?
    ) : this(
        trackerId = trackerId,
        firebaseId = firebaseId,
        appSetId = appSetId,
        userId = userId,
        productEmail = productEmail,
        idfa = null,
        idfv = null,
        aaid = aaid,
        androidId = androidId,
    )
}
