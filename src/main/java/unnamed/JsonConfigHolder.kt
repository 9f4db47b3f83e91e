package unnamed

object JsonConfigHolder {
    @JvmField
    val flags: Int = 0

    // Builds the JSON configuration when the holder is first loaded.
    init {
        // Runs once, on first access to JsonConfigHolder.
        JsonFactory.build(JsonConfigBlock)
    }
}
