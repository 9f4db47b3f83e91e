package unnamed

object LogTags {
    /** The log tag of datatransport's [name]. */
    fun tagFor(name: String): String = "TRuntime.$name"
}
