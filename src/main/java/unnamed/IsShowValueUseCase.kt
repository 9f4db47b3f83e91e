package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The config's show flag, kept in the preferences: GetConfigUseCase stores it, the screens read
 * it. Until the config said so, the platform is not shown.
 */
class IsShowValueUseCase(preferencesRepository: PreferencesRepository) : UseCase<Boolean>(preferencesRepository) {
    override val key = PreferencesKeys.booleanKey(name = "is_show")

    override val defaultValue: Boolean = false

    fun execute(): Flow<Boolean> = getPreferences().map { it == true }

    /** The flag as the Account tab's Rate us button reads it. */
    operator fun invoke(): Flow<Boolean> = execute()

    suspend operator fun invoke(value: suspend () -> Boolean) = savePersistent(value)
}
