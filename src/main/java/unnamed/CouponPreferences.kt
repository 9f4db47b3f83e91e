/*
 * Exposes stored coupon data as flows and writes it back. Each property and setter goes through
 * the shared repository with one key from the companion object. When nothing is stored, reads fall
 * back to a default: an empty string, zero, "0%" or false.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class CouponPreferences(val preferencesRepository: PreferencesRepository) :
    CouponPreferencesSource {

    override val hasCoupon: Flow<String?> = preferencesRepository.preferenceFlow(hasCouponKey, "")
    override val estimatedTime: Flow<Long?> = preferencesRepository.preferenceFlow(estimatedTimeKey, 0L)
    override val couponId: Flow<String?> = preferencesRepository.preferenceFlow(couponIdKey, "")
    override val couponPercent = preferencesRepository.preferenceFlow(couponPercentKey, "0%")
    override val couponValid = preferencesRepository.preferenceFlow(couponValidKey, false)

    /**
     * The value arrives as a lambda and is handed to the repository without being called here.
     */
    override suspend fun setHasCoupon(value: () -> String) {
        preferencesRepository.edit(hasCouponKey, value)
    }

    override suspend fun writeEstimatedTimeByCoupon(value: () -> Long) {
        preferencesRepository.edit(estimatedTimeKey, value)
    }

    override suspend fun setCouponId(value: () -> String) {
        preferencesRepository.edit(couponIdKey, value)
    }

    override suspend fun setCouponPercent(value: () -> String) {
        preferencesRepository.edit(couponPercentKey, value)
    }

    override suspend fun setCouponValid(value: () -> Boolean) {
        preferencesRepository.edit(couponValidKey, value)
    }

    /**
     * Key objects are created once per class and shared by every instance.
     */
    companion object {
        private val hasCouponKey = HasCouponKey()
        private val estimatedTimeKey = EstimatedTimeKey()
        private val couponIdKey = CouponIdKey()
        private val couponPercentKey = CouponPercentKey()
        private val couponValidKey = CouponValidKey()
    }
}
