package unnamed

/**
 * Open for subclassing; holds four dependencies and declares no members.
 */
open class RegisterAndLoginUseCases constructor(
    protected val registerAndLoginParams: RegisterAndLoginParams,
    protected val getCodeIfNeededFromDuoAuthUseCase: GetCodeIfNeededFromDuoAuthUseCase,
    private val userRepository: UserRepository,
    protected val appDataRepository: AppData,
) : RegisterAndLoginContract {

}
