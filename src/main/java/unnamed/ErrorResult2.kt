package unnamed

/**
 * What a screen shows for a failed request ([ShowErrorUseCase]): the kind of message, whether the
 * request needed a VPN, and the error's own text where the kind carries one.
 */
data class ErrorResult2(
    val type: ErrorType,
    val vpnRequired: Boolean = false,
    val text: String? = null,
) {
    enum class ErrorType {
        /** The email's own message (the user registered or not yet, UserEmailChecker). */
        EMAIL,
        VALIDATION_ERROR,
        NETWORK,
        OUR_SERVER_ERROR,
        TIMEOUT,
        OTHER,
        /** The VPN instruction screen. */
        VPN,
        /** A message that the service needs a VPN, without the instructions. */
        VPN_NO_INSTRUCTION,
    }
}
