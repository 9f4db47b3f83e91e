/*
 * Declares the boolean preference key stored under the name COUPON_VALID.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

class CouponValidKey : PreferenceKey<Boolean> {
    override val key = booleanPreferencesKey("COUPON_VALID")
}
