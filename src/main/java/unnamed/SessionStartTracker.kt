package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** The loss limit a robot's run starts with. */
class SessionStartTracker(@SerializedName("loss_limit") val lossLimit: Long) : EventProperty()
