package unnamed

/** A converter that writes the logged error; a layout ends with one. */
abstract class TerminalConverter(kind: Int) : SimpleChain(kind) {
    override fun render(renderContext: StyleContext): String {
        val error = (renderContext as? ErrorContext)?.error ?: return ""
        return describe(error)
    }

    abstract fun describe(error: Throwable): String
}
