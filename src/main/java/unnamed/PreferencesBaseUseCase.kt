package unnamed

/**
 * Fixes BaseUseCase's type argument to String and keeps no reference of its own.
 */
abstract class PreferencesBaseUseCase(
	preferencesRepository: PreferencesRepository
) : BaseUseCase<String>(preferencesRepository) {
	/** Keeps the platform's laravel_session cookie [cookie]. */
	suspend fun saveLaravelCookie(cookie: String) = savePersistent { cookie }
}
