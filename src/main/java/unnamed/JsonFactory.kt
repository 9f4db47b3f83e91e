package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Builds a kotlinx.serialization Json configured by a block. */
object JsonFactory {
    fun build(block: JsonBuilder.() -> Unit): Json = Json(builderAction = block)
}
