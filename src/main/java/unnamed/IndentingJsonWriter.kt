package unnamed

import kotlinx.serialization.json.Json as JsonFormat

/**
 * Writer that pretty-prints JSON: each item starts on a new line, indented by the
 * configured indent string once per nesting level.
 */
internal class IndentingJsonWriter(
    writer: Appendable,
    private val json: JsonFormat,
) : AbstractJsonWriter(writer) {

    private var indentLevel = 0

    /**
     * At level 2 with indent "  ", this writes "\n" then four spaces.
     */
    override fun newline() {
        pendingNewline = false
        write("\n")
        for (i in 0 until indentLevel) {
            write(json.configuration.prettyPrintIndent)
        }
    }

    override fun indent() {
        // Only marks the newline as pending; nothing is written here.
        pendingNewline = true
        indentLevel++
    }

    override fun writeSpace() {
        writeChar(' ')
    }

    override fun unindent() {
        indentLevel--
    }
}
