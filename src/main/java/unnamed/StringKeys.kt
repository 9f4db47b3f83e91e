package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference key of this name. */
fun String.toKey(): Preferences.Key<String> = stringPreferencesKey(this)
