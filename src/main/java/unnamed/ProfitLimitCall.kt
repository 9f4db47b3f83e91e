package unnamed

import com.api.feature.analytics.models.EventProperty

/** The analytics property of a call from the profit limit's dialog: where it leads. */
data class ProfitLimitCall(val value: String) : EventProperty()
