package unnamed

class AppInstanceIdPreference(
    preferencesRepository: PreferencesRepository
) : BasePreference<String>(preferencesRepository) {

    override val defaultValue = ""
    override val key: PreferenceStore.PreferenceKey<String> =
        LPezzJQO5q0Co0ZKIJdKW9Nf3.oaJrwwcgXzpCZi1KBAErJeu2cg5ra(KEY_APP_INSTANCE_ID)

    companion object {
        // Stored values are looked up by this string; renaming it loses previously saved ids.
        const val KEY_APP_INSTANCE_ID = "last_firebase_app_instance_id"
    }
}
