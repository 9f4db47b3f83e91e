package unnamed

import com.google.gson.JsonArray as GsonArray

/**
 * A JSON array of a parsed tree, as the websocket parsers read it.
 */
class JsonTreeArray(array: GsonArray) : JsonTreeNode(array), Iterable<JsonTreeNode> {

    /** The array's items, in order. */
    val elements: List<JsonTreeNode> = array.map {
        if (it.isJsonArray) JsonTreeArray(it.asJsonArray) else JsonTreeNode(it)
    }

    fun get(index: Int): JsonTreeNode = elements[index]

    override fun iterator(): Iterator<JsonTreeNode> = elements.iterator()
}
