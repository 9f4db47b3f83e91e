package unnamed

import com.api.core.backend.domain.models.other.RawCouponData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The coupon the user holds, kept in [couponPreferences]. A coupon is applied when it is given to
 * the signed-in user's real balance ([CouponUserIdCollector]) and has not run out; [reset] clears
 * it once it is used.
 */
class CouponProvider(
    private val couponPreferences: CouponPreferencesSource,
    private val appData: AppData,
    private val scope: CoroutineScope,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val couponId: StateFlow<String?> = couponPreferences.couponId.stateIn(scope, SharingStarted.Eagerly, null)

    /** The id of the coupon held, empty when there is none. */
    fun couponState(): StateFlow<String?> = couponId

    fun applyCoupon(coupon: RawCouponData) {
        scope.launch {
            val realBalanceId = CouponUserIdCollector(appData.userFlow.filterNotNull()).first()
            val id = coupon.couponId
            val until = coupon.estimatedTime ?: 0L
            if (id.isNullOrBlank() || coupon.userId != realBalanceId || until <= clock()) return@launch
            couponPreferences.setCouponPercent { "${coupon.percent ?: 0}%" }
            couponPreferences.writeEstimatedTimeByCoupon { until }
            couponPreferences.setCouponValid { true }
            couponPreferences.setHasCoupon { id }
            couponPreferences.setCouponId { id }
        }
    }

    suspend fun reset() {
        couponPreferences.setHasCoupon { "" }
        couponPreferences.setCouponPercent { "0%" }
        couponPreferences.writeEstimatedTimeByCoupon { 0L }
        couponPreferences.setCouponValid { false }
        couponPreferences.setCouponId { "" }
    }
}
