/*
 * Abstract boolean preference use case built on PreferencesRepository; its companion holds the
 * shared DataStore key named FIRST_START.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

abstract class FirstStartPreference(
    prefsRepository: PreferencesRepository
) : PreferenceDataUseCase<Boolean>(prefsRepository) {

    companion object {
        val firstStartKey = booleanPreferencesKey("FIRST_START")
    }
}
