/*
 * Fixes UseCase's result type to Long over a preferences repository.
 */
package unnamed

abstract class LongPreferenceUseCaseBase(
    preferencesRepository: PreferencesRepository
) : UseCase<Long>(preferencesRepository)
