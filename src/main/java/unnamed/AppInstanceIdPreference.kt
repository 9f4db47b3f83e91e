/*
 * Binds a String preference to a fixed string key through BasePreference, with an empty string as
 * its default value.
 */
package unnamed

class AppInstanceIdPreference(
    preferencesRepository: PreferencesRepository
) : BasePreference<String>(preferencesRepository) {

    override val defaultValue = ""
    override val key: PreferenceStore.PreferenceKey<String> =
        PreferencesKeys.stringKey(KEY_APP_INSTANCE_ID)

    companion object {
        const val KEY_APP_INSTANCE_ID = "last_firebase_app_instance_id"
    }
}
