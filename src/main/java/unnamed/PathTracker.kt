/*
 * Records a stack of serialization positions and renders them as a JSONPath-like string. Each
 * level pairs a node with an index in parallel arrays, and top marks the deepest used level.
 * Descriptor nodes render as a field name or a list index, and any other node renders as a quoted
 * key.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

class PathTracker {
    var nodes = arrayOfNulls<Any>(8)
    /**
     * An index of -1 means no element at this level has been entered yet.
     */
    var indices = IntArray(8) { -1 }
    var top = -1

    fun grow() {
        // Both arrays are resized together so that nodes[i] and indices[i] stay aligned.
        nodes = nodes.copyOf(top * 2)
        indices = indices.copyOf(top * 2)
    }

    // Renders the tracked path, e.g. $.field[0]['key']
    fun buildPath(): String {
        val sb = StringBuilder("$")
        for (i in 0..top) {
            when (val n = nodes[i]) {
                is SerialDescriptor -> when {
                    n.kind == StructureKind.LIST -> {
                        // For a class descriptor at index 1 named "items" followed by a list at
                        // index 0, the output is "$.items[0]".
                        if (indices[i] != -1) sb.append("[").append(indices[i]).append("]")
                    }
                    else -> {
                        val idx = indices[i]
                        if (idx >= 0) sb.append(".").append(
                            n.getElementName(idx)
                        )
                    }
                }
                // The root marker adds nothing beyond the leading "$".
                RootToken -> {}
                else -> sb.append("['").append(n).append("']")
            }
        }
        return sb.toString()
    }

    override fun toString(): String = buildPath()

    object RootToken
}
