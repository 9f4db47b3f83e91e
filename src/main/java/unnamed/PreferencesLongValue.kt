/*
 * Abstract base for use cases with a Long value, built on a preferences repository.
 */
package unnamed

abstract class PreferencesLongValue(
    preferencesRepository: PreferencesRepository
) : BaseUseCase<Long> (preferencesRepository)
