/*
 * Abstract base class whose constructor takes an AppData repository parameter.
 */
package unnamed

abstract class AppDataBaseUseCase(
	appDataRepository: AppData
)
