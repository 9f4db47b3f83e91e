/*
 * Websocket close code and text; 1000 is the standard normal-closure code.
 */
package unnamed

/**
 * Описание причины закрытия websocket-соединения
 */
data class ShutdownReason(
    val code: Int,
    val reason: String
) {

    companion object {

        @JvmField
        val NORMAL_CLOSURE = ShutdownReason(1000, "Normal closure")

    }
}
