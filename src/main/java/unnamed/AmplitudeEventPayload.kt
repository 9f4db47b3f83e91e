package unnamed

import com.api.feature.analytics.models.EventProperty

/** How a registered user got into the app. */
class AmplitudeEventPayload(
    @EventKey("event_sub_source")
    val eventSubSource: String,
    @EventKey("campaign_name")
    val campaignName: String,
    @EventKey("sub_id")
    val subId: String?,
    @EventKey("currency")
    val currency: String,
    @EventKey("place_call")
    val placeCall: String,
    @EventKey("acc_type")
    val accType: String,
) : EventProperty()
