package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** An event's category: the screen or part it comes from. */
class EventCategory(
    @SerializedName("category")
    val category: String,
) : EventProperty()
