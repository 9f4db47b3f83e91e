/*
 * Base class for use cases whose Boolean answer comes from the suspending check().
 */
package unnamed

abstract class BooleanPreferenceUseCase(preferencesRepository: PreferencesRepository) :
    UseCase<Boolean>(preferencesRepository) {

        abstract suspend fun check(): Boolean
}
