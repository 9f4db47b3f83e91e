package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** The asset an asset event is about. */
class AssetEventParams(@SerializedName("asset") val asset: String) : EventProperty()
