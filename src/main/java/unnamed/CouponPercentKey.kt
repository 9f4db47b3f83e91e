/*
 * Declares the string preference key holding the coupon percent as text.
 */
package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

class CouponPercentKey : PreferenceKey<String> {
    override val key = stringPreferencesKey("COUPON_PERCENT")
}
