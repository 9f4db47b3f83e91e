package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** FINISHED_LOADING's property: whether a deep link was followed as the launch finished. */
class FinishedLoadingProperties(@SerializedName("deeplink_handled") val deeplinkHandled: Boolean) : EventProperty()
