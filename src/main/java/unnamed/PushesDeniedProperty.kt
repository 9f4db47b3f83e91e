/*
 * Analytics event property with two strings that Gson serializes under the keys from and type.
 */
package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

data class PushesDeniedProperty(
    @field:SerializedName("from") val from: String,
    @field:SerializedName("type") val type: String
) : EventProperty()
