package unnamed

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging

/** Ktor's default logger (Logger.DEFAULT, through SLF4J). */
class DefaultEngine : Logger by Logger.DEFAULT

/** Ktor's Logging setup under the names [DefaultPluginInstaller] uses: the logger. */
var Logging.Config.engine: Logger
    get() = logger
    set(value) {
        logger = value
    }

/** The logging level. */
var Logging.Config.units: LogLevel
    get() = level
    set(value) {
        level = value
    }
