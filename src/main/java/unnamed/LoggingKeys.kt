package unnamed

import io.ktor.util.AttributeKey

/**
 * A call that carries this key is not logged.
 */
val DisableLoggingKey: AttributeKey<Unit> = AttributeKey("DisableLogging")

/**
 * The logger of a call's log lines.
 */
val CallLoggerKey: AttributeKey<ResponseLogger> = AttributeKey("CallLogger")
