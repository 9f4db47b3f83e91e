/*
 * Abstract base that fixes a preference use case's value type to Boolean.
 */
package unnamed

abstract class BooleanPreferenceBase(
    prefsRepository: PreferencesRepository,
) : PreferenceDataUseCase<Boolean>(
    prefsRepository
)
