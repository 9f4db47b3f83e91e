/*
 * Logs a response body for a call unless the level is NONE or the call carries DisableLoggingKey;
 * the text is collected in a buffer, then passed to the logger stored on that call under
 * CallLoggerKey.
 */
package unnamed

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging.Config as LoggingConfig

class ResponseLoggingSuspend(val config: LoggingConfig) : suspend (ResponseContainer) -> Unit {

    override suspend fun invoke(container: ResponseContainer) {
        if (config.level != LogLevel.NONE && !container.call.attributes.contains(DisableLoggingKey)) {

            var logger: ResponseLogger = container.call.attributes.get(CallLoggerKey)
            val log: StringBuilder = StringBuilder()

            try {
                log.writeResponseLog(
                    container.contentType(),
                    container.content
                )
            } catch (cause: Throwable) {
                // a failure while reading the body is ignored; what was collected is still logged
            } finally {
                // Sits in finally, so partial output is still logged and flushed when reading the
                // body fails.
                logger.log(log.toString().trim())
                logger.flush()
            }
        }
    }
}
