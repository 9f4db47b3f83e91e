package unnamed

/** Writes JSON text to [writer]; subclasses decide where line breaks, indents and spaces go. */
abstract class AbstractJsonWriter(private val writer: Appendable) {
    /** Whether the next item still has to start on a new line. */
    var pendingNewline: Boolean = false

    fun write(text: String) {
        writer.append(text)
    }

    fun writeChar(c: Char) {
        writer.append(c)
    }

    open fun newline() {
        pendingNewline = false
    }

    open fun indent() {
        pendingNewline = true
    }

    open fun unindent() {
    }

    open fun writeSpace() {
    }
}
