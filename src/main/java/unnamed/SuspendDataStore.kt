/*
 * Keeps string values in a preferences DataStore and reads back or clears every entry whose key
 * starts with a prefix. Reads take the first snapshot of the data flow.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class SuspendDataStore(val dataStore: DataStoreENTITY): DataStore2 {

    // Removes every entry whose key name starts with the given prefix
    override suspend fun clearData(key: String) {
        dataStore.edit { prefs ->
            val removeList = prefs.asMap().filter {
                it.key.name.startsWith(key)
            }
            removeList.keys.forEach {
                prefs.remove(it)
            }
        }
    }

    override suspend fun getValues(key: String): List<String> =
        getEntries(key).values.toList()

    override suspend fun getEntries(key: String): Map<String, String> {
        val prefs = dataStore.data.first()
        return prefs.asMap().filter {
            it.key.name.startsWith(key)
        }.map {
            // Values become text through toString; if stripping the prefix gives two keys the same
            // name, toMap keeps the last one.
            PreferencesKeyNames.stripPrefix(key, it.key.name) to it.value.toString()
        }.toMap()
    }

    /**
     * The full key is stored as given, so for getEntries to find the entry the caller must include
     * the prefix.
     */
    override suspend fun saveByKey(key: String, value: String) {
        dataStore.edit {
            it[stringPreferencesKey(key)] = value
        }
    }
}
