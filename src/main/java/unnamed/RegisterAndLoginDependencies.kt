/*
 * Holds the registration and login parameters, app data, providers and user repository as public
 * properties, implementing RegisterAndLoginContract.
 */
package unnamed

open class RegisterAndLoginDependencies(
    val registerAndLoginParams: RegisterAndLoginParams,
    val appData: AppData,
    val subIdProvider: SubIdProvider,
    val eventsFlowsProvider: EventsFlowsProvider,
    val userRepository: UserRepository
) : RegisterAndLoginContract {
}
