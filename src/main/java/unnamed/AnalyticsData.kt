package unnamed

import com.api.feature.analytics.models.EventProperty
import com.google.gson.annotations.SerializedName

/** A deposit's analytics: its amount and currency, the amount converted, FTD and coupon. */
class AnalyticsData(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("currency_code")
    val currencyCode: String? = null,
    @SerializedName("currency_id")
    val currencyId: String? = null,
    @SerializedName("is_ftd")
    val isFtd: Boolean? = null,
    @SerializedName("coupon")
    val coupon: String? = null,
) : EventProperty()
