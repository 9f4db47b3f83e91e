package unnamed

/** A node of the parsed JSON tree, under the name the message filters take it by. */
typealias JsonElement2 = JsonElement
