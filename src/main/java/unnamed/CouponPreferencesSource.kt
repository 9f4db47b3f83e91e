package unnamed

import kotlinx.coroutines.flow.Flow

/** The coupon the user holds: whether one is held, its id, percent, validity and time. */
interface CouponPreferencesSource {
    val hasCoupon: Flow<String?>
    val estimatedTime: Flow<Long?>
    val couponId: Flow<String?>
    val couponPercent: Flow<String?>
    val couponValid: Flow<Boolean?>

    suspend fun setHasCoupon(value: () -> String)

    suspend fun writeEstimatedTimeByCoupon(value: () -> Long)

    suspend fun setCouponId(value: () -> String)

    suspend fun setCouponPercent(value: () -> String)

    suspend fun setCouponValid(value: () -> Boolean)
}
