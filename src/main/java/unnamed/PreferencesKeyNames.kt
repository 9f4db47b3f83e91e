package unnamed

object PreferencesKeyNames {
    /** The key name without the prefix it is stored under. */
    fun stripPrefix(prefix: String, name: String): String = name.removePrefix(prefix)

    /** The part of [path] before its last [delimiter] (all of it without one). */
    fun pathPrefix(path: String, delimiter: Char): String = path.substringBeforeLast(delimiter)
}
