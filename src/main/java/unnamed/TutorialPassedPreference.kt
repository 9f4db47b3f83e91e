package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Whether the user went through the tutorial; not until it is stored. */
class TutorialPassedPreference(prefsRepository: PreferencesRepository) : BooleanPreferenceBase(prefsRepository) {
    override val key: Preferences.Key<Boolean> = booleanPreferencesKey("tutorial_passed")

    override fun load(): Boolean = false
}
