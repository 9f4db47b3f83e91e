package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** The robot account ("robot_real", "robot_demo") a rate-app dialog was shown for. */
class RateAppShownProperty(@SerializedName("account") val account: String) : EventProperty()
