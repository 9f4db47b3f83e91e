/*
 * Expands `${name}` and `${name:-default}` references in text. `parse` splits a string into
 * literal and variable nodes, with each default parsed into nodes of its own. `appendNode` walks
 * those nodes into one builder and resolves each variable as it goes. A stack of the names being
 * resolved is shared across the recursion.
 */
package unnamed

import java.util.Stack

/**
 * Replaces the variables of a parsed text with their values: the context's property, then the
 * system property, then the environment variable, then the variable's default; an unknown one
 * without a default reads `name_IS_UNDEFINED`. A value is substituted in turn.
 */
class VariableSubstitutor(
    val input: List<SubstitutionNode>,
    val scope: PropertyScope,
    val context: ConverterContext,
) {
    /**
     * Start with an empty stack. Each push is matched by the pop below, so after a normal return
     * the stack is as it was. A name repeated side by side, as in `${x}${x}`, is therefore not a
     * cycle.
     */
    fun appendNode(nodes: List<SubstitutionNode>, builder: StringBuilder, cycleDetectionStack: Stack<String>) {
        for (node in nodes) {
            if (!node.isVariable) {
                builder.append(node.text)
                continue
            }
            // If a's value is `${b}` and b's is `${a}`, the stack holds [a, b] when a comes up
            // again, so this throws.
            if (node.text in cycleDetectionStack) {
                throw IllegalArgumentException("Circular variable reference detected while parsing input [\${${node.text}}]")
            }
            cycleDetectionStack.push(node.text)
            val value = context.getProperty(node.text) ?: System.getProperty(node.text) ?: System.getenv(node.text)
            when {
                // A found value is parsed again, so references inside it expand too.
                value != null -> appendNode(parse(value), builder, cycleDetectionStack)
                node.defaultValue != null -> appendNode(node.defaultValue, builder, cycleDetectionStack)
                else -> builder.append(node.text).append("_IS_UNDEFINED")
            }
            cycleDetectionStack.pop()
        }
    }

    companion object {
        /** Splits [text] into literal text and variables. */
        fun parse(text: String): List<SubstitutionNode> {
            val nodes = mutableListOf<SubstitutionNode>()
            var i = 0
            val literal = StringBuilder()
            while (i < text.length) {
                // Example: `a${x:-d}b` gives literal "a", variable x with default [literal "d"],
                // then literal "b".
                if (text.startsWith("\${", i)) {
                    val end = closingBrace(text, i + 2)
                    if (literal.isNotEmpty()) {
                        nodes += SubstitutionNode(false, literal.toString(), null)
                        literal.clear()
                    }
                    val body = text.substring(i + 2, end)
                    // Only the first `:-` splits, so `${x:-y:-z}` has default text "y:-z".
                    val separator = body.indexOf(":-")
                    nodes += if (separator < 0) {
                        SubstitutionNode(true, body, null)
                    } else {
                        SubstitutionNode(true, body.substring(0, separator), parse(body.substring(separator + 2)))
                    }
                    i = end + 1
                } else {
                    literal.append(text[i])
                    i++
                }
            }
            if (literal.isNotEmpty()) nodes += SubstitutionNode(false, literal.toString(), null)
            return nodes
        }

        /**
         * Each `${` adds one level and each `}` removes one. For `${a${b}}`, starting at index 2
         * gives index 7.
         */
        private fun closingBrace(text: String, from: Int): Int {
            var depth = 1
            var i = from
            while (i < text.length) {
                if (text.startsWith("\${", i)) {
                    depth++
                    i += 2
                    continue
                }
                if (text[i] == '}' && --depth == 0) return i
                i++
            }
            // Reached when the braces never balance, as in `${a`.
            throw InputParseException("Expecting }")
        }
    }
}
