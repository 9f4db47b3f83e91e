/*
 * Boolean preference backed by the repository, stored under stub_onboarding_passed with default
 * false.
 */
package unnamed

class OnboardingPassedPreference(preferencesRepository: PreferencesRepository): BasePreference<Boolean>(preferencesRepository) {

    override val defaultValue: Boolean
        get() = false
    override val key: PreferenceStore.PreferenceKey<Boolean> =
        PreferencesKeys.booleanKey("stub_onboarding_passed")
}
