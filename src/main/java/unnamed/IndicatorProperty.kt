/*
 * Event property carrying a type, written under the field name "type".
 */
package unnamed

import com.api.feature.analytics.models.EventProperty

data class IndicatorProperty(
    @field:FieldName("type")
    val type: String
) : EventProperty()
