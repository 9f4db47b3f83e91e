package unnamed

import com.api.feature.analytics.models.EventProperty

/** A sign-in: whether the account is the app's ("Our") or not ("Wrong"), its currency and where it started. */
class LoginEventData(
    @EventKey("acc_type")
    val accType: String,
    @EventKey("currency")
    val currency: String,
    @EventKey("place_call")
    val placeCall: String,
) : EventProperty()
