/*
 * Reports whether the re-registration test is available by running the English-language check,
 * saving the result under a boolean preference key, and returning it.
 */
package unnamed

class ReRegistrationTestIsAvailableUseCaseBase(
    preferencesRepository: PreferencesRepository,
    private val checkEnLanguageUseCase: CheckEnLanguageUseCase
) : UseCase<Boolean>(preferencesRepository) {

    override val key =
        PreferenceStore.PreferenceKey<Boolean>("RE_REGISTER_TEST_WAS_REQUESTED_VALUE")

    override suspend fun updateAndGetValue(): Boolean {
        val isAvailable = checkEnLanguageUseCase()
        savePersistent { isAvailable }
        return isAvailable
    }
}
