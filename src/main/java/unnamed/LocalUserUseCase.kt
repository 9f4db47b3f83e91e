package unnamed

/** The locally kept user, as PlatformUserUpdateBase takes it: [execute] loads the signed-in one. */
interface LocalUserUseCase {
    suspend fun execute()
}
