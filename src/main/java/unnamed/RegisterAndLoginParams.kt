package unnamed

/**
 * What the sign-in in progress was given: the email and password typed, this device's id (sent as
 * the second step's session), and the platform session it ended with.
 */
class RegisterAndLoginParams(val deviceId: String) {
    var login: String? = null

    var password: String = ""

    var token: String? = null

    /** The email the user signed in with, null before a sign-in. */
    val defaultEmail: String?
        get() = login
}
