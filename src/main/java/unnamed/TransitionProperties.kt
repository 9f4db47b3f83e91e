package unnamed

import com.api.feature.analytics.models.EventProperty

/** The tab the user left for another. */
class TransitionProperties(
    @EventKey("event")
    val event: String
) : EventProperty()
