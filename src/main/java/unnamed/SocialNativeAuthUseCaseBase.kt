package unnamed

/** A social sign-in through the provider's own app: once its token is had, the sign-in completes. */
abstract class SocialNativeAuthUseCaseBase {
    abstract suspend fun completeSignIn()
}
