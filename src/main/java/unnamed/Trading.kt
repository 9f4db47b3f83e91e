package unnamed

import com.api.feature.analytics.models.EventProperty

/** A trading error as an analytics property. */
class Trading(
    val code: Int,
    val isBackground: Boolean,
    val scope: String,
    val message: String,
    val asset: String?,
    val amount: Double?,
) : EventProperty()
