/*
 * Abstract base that fixes a preferences-backed use case's result type to Long.
 */
package unnamed

abstract class LongPreferenceBase(preferencesRepository: PreferencesRepository) : UseCase<Long>(preferencesRepository) {
}
