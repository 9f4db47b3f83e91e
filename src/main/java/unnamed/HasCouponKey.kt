/*
 * Declares the string preference key named HAS_COUPON; it holds text rather than a boolean.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class HasCouponKey : PreferenceKey<String> {
    override val key: Preferences.Key<String> = stringPreferencesKey("HAS_COUPON")
}
