package unnamed

/** Signs in with a social account's id token. */
interface SocialLoginViewModel {
    fun signInWithToken(idToken: String)
}
