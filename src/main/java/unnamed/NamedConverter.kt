package unnamed

/** Writes the logged error with its stack trace and, for each frame, the class's source. */
class NamedConverter : TerminalConverter(3) {
    override fun describe(error: Throwable): String =
        error.stackTrace.joinToString("", prefix = error.toString() + "\n") { frame ->
            "\tat $frame [${frame.className.substringBeforeLast('.', "")}]\n"
        }
}
