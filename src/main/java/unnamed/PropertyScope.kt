package unnamed

/** Where a configuration variable is looked up first. */
enum class PropertyScope {
    LOCAL,
    CONTEXT,
    SYSTEM,
}
