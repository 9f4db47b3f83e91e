package unnamed

/** The social accounts one can sign in with. */
enum class LoginProvider {
    SOCIAL_GOOGLE,
}
