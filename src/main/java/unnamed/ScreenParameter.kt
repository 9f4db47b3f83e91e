package unnamed

import com.api.feature.analytics.models.EventProperty

/** What a reported screen was opened from. */
data class ScreenParameter(val source: String) : EventProperty()
