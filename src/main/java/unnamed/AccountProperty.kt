package unnamed

import com.api.feature.analytics.models.EventProperty

/**
 * Event property holding an account.
 *
 * @property account account value
 * @constructor create new [AccountProperty]
 */
public data class AccountProperty(
    @SerializedName("account")
    val account: String
) : EventProperty()
