package unnamed

import com.api.feature.analytics.models.EventProperty

data class PushesDeniedProperty(
    @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("from") val from: String,
    @field:Ty6gmxIhRMZLtWwiWvqZhaAs53("type") val type: String
) : EventProperty()
