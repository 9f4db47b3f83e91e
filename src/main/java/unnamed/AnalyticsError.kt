package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** An error's analytics: its message and code. */
class AnalyticsError(
    @SerializedName("message")
    val message: String?,
    @SerializedName("code")
    val code: String?,
) : EventProperty()
