package com.api.core.backend.domain.models.other

import com.google.gson.annotations.SerializedName

/**
 * A coupon as a push carries it in its data: the coupon's id, its percent, the real balance it is
 * given to and the time (epoch milliseconds) until which it holds.
 */
data class RawCouponData(
    @SerializedName("coupon_id")
    val couponId: String?,
    @SerializedName("percent")
    val percent: Int?,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("estimated_time")
    val estimatedTime: Long?,
)
