package unnamed

/** The serialization protocol of built-in declarations, with its extension registry. */
object DeserializationProtocol {
    val registry = ExtensionRegistry()
}
