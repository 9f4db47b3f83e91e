/*
 * Declares a Boolean preference entry in the given repository, stored under "stub_is_shown" with a
 * default of true.
 */
package unnamed

class StubShownPreference(
    preferencesRepository: PreferencesRepository,
) : PreferenceEntry<Boolean>(preferencesRepository) {
    override val defaultValue: Boolean = true

    override val key =
        PreferencesKeys.booleanKey(name = "stub_is_shown")
}
