package unnamed

/** The configuration context converters are made and started in. */
interface ConverterContext {
    val classLoader: ClassLoader? get() = null

    /** The context's own property [key]; null when it has none. */
    fun getProperty(key: String): String? = null
}
