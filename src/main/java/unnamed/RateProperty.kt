/*
 * Carries a nullable star count as an analytics event property, serialized under the key "rate".
 * Value equality depends only on that count.
 */
package unnamed

import com.api.feature.analytics.models.EventProperty

class RateProperty(
    starCount: Int?,
) : EventProperty() {

    @JsonKey("rate")
    val starCount = starCount

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateProperty) return false

        if (starCount != other.starCount) return false

        return true
    }

    override fun hashCode(): Int {
        // A null count hashes to 0, so all null-count instances share one hash, consistent with
        // equals.
        return starCount.hashCode()
    }

    override fun toString(): String {
        return "RateProperty(starCount=$starCount)"
    }
}
