package unnamed

/** Which form the sign-in screen shows, or which one it is moving to. */
enum class AuthorizationState {
    REGISTRATION,
    LOGIN,
    TRANSITIONING_TO_LOGIN,
    TRANSITIONING_TO_REGISTRATION,
}
