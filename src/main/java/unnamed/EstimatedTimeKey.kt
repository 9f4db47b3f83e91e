/*
 * Declares the long preference key, named ESTIMATED_TIME_BY_COUPON, that keeps an estimated time
 * tied to a coupon.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

class EstimatedTimeKey : PreferenceKey<Long> {
    override val key: Preferences.Key<Long> = longPreferencesKey("ESTIMATED_TIME_BY_COUPON")
}
