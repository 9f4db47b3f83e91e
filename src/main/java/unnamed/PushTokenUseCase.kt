package unnamed

/** Hands a new push token on to where pushes are registered. */
interface PushTokenUseCase {
    suspend fun execute(token: () -> String)
}
