package unnamed

import com.api.feature.analytics.models.EventProperty

/** A tapped popular question of the Support tab and its 1-based place in the list. */
class PopularQuestionEvent(
    val question: String,
    val position: Int,
) : EventProperty()
