package unnamed

import com.api.feature.analytics.models.EventProperty

/** The text of the notification the user tapped. */
class Notification(
    @EventKey("text")
    val text: String
) : EventProperty()
