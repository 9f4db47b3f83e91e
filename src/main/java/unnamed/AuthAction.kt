package unnamed

/** A step the sign-in screen asks for; processAuthAction tells them apart by position. */
class AuthAction(val type: Type) {
    enum class Type {
        LOGIN,
        REGISTRATION,
        LOGIN_ERROR,
        EMAIL_ALREADY_REGISTERED,
        DUO_AUTH,
        FORGOT_PASSWORD,
        VPN_REQUIRED,
        RESET,
    }
}
