package unnamed

/** What the screen shows for an error: its kind, a text when the kind has one, and whether a VPN is needed. */
data class ErrorResult2(
    val type: ErrorType,
    val text: String? = null,
    val vpnRequired: Boolean = false,
) {
    enum class ErrorType {
        EMAIL,
        VALIDATION_ERROR,
        VPN,
        VPN_NO_INSTRUCTION,
        NETWORK,
        OUR_SERVER_ERROR,
        TIMEOUT,
        OTHER,
    }
}
