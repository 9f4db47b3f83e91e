package unnamed

import io.ktor.client.plugins.logging.Logger

/**
 * Collects a call's log lines and gives them to [logger] in one piece on [flush].
 */
class ResponseLogger(private val logger: Logger) {
    private val lines = StringBuilder()

    fun log(message: String) {
        synchronized(lines) {
            lines.appendLine(message)
        }
    }

    fun flush() {
        val text = synchronized(lines) {
            lines.toString().also { lines.clear() }
        }
        if (text.isNotEmpty()) logger.log(text.trim())
    }
}
