package unnamed

import com.google.gson.JsonElement as GsonElement

/**
 * A node of a parsed JSON tree (Gson's), as the websocket parsers read it.
 */
open class DgxM4TMHPpkQX8vqOdv30(val tree: GsonElement) {

    /** The node as an array. */
    fun gjghIiNxpycqkM6zBLmw8F7DTrzdB(): y4BnLiKGgeYNtMSE3E7ke = y4BnLiKGgeYNtMSE3E7ke(tree.asJsonArray)

    /** The node as a single value. */
    fun ro544jKxqNZ(): DgxM4TMHPpkQX8vqOdv30 = DgxM4TMHPpkQX8vqOdv30(tree.asJsonPrimitive)

    fun mrHSLlLtmVbqarsOdroFx5fSoC(): Int = tree.asInt

    fun yeT9BpMQHnk0c3PdHfucAgSQSS0ui(): Long = tree.asLong

    fun oaJrwwcgXzpCZi1KBAErJeu2cg5ra(): Double = tree.asDouble

    fun MqwX0SLVvm8YPvrFow6(): String = tree.asString

    fun oa8xiinWlQ7XmHRcRwyuSRXjZx(): Boolean = tree.asBoolean
}
