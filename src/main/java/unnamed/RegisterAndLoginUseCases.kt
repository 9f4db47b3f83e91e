/*
 * Declares an open RegisterAndLoginContract implementation whose four dependencies are held as
 * private constructor properties.
 */
package unnamed

open class RegisterAndLoginUseCases constructor(
    private val registerAndLoginParams: RegisterAndLoginParams,
    private val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val userRepository: UserRepository,
    private val appDataRepository: AppData,
) : RegisterAndLoginContract {

}
