package unnamed

/** Writes the logged error with its stack trace. */
class LiteralConverter : TerminalConverter(2) {
    override fun describe(error: Throwable): String = error.stackTraceToString()
}
