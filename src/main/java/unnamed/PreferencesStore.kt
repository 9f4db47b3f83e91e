package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A DataStore of preferences seen through the app's types: snapshots as [PreferenceStore], edits
 * on a [PreferencesScope]. Keys pass between the two by name; DataStore stores each value by its
 * own type.
 */
class PreferencesStore(private val dataStore: DataStore<Preferences>) {

    val data: Flow<PreferenceStore> = dataStore.data.map { snapshot(it, readOnly = true) }

    suspend fun edit(transform: suspend (PreferencesScope) -> Unit): PreferenceStore {
        val saved = dataStore.edit { preferences ->
            val scope = snapshot(preferences, readOnly = false)
            transform(scope)
            preferences.clear()
            scope.getPreferences().forEach { (key, value) ->
                @Suppress("UNCHECKED_CAST")
                preferences[stringPreferencesKey(key.name) as Preferences.Key<Any>] = value
            }
        }
        return snapshot(saved, readOnly = true)
    }

    private fun snapshot(preferences: Preferences, readOnly: Boolean) = PreferencesScope(
        preferences.asMap().mapKeysTo(HashMap<PreferenceStore.PreferenceKey<*>, Any>()) {
            PreferenceStore.PreferenceKey<Any>(it.key.name)
        },
        readOnly,
    )
}
