package unnamed

import androidx.datastore.preferences.core.Preferences

/** Names the DataStore key a preference is stored under. */
interface PreferenceKey<T> {
    val key: Preferences.Key<T>
}
