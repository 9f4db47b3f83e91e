/*
 * Base for preference use cases whose value type is Boolean.
 */
package unnamed

abstract class BasePreferenceBoolean(
    preferencesRepository: PreferencesRepository
) : PreferenceDataUseCase<Boolean>(preferencesRepository) {
}
