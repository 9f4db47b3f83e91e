package unnamed

object PreferencesKeyNames {
    /** The key name without the prefix it is stored under. */
    fun stripPrefix(prefix: String, name: String): String = name.removePrefix(prefix)
}
