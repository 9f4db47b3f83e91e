package unnamed

/** The string table of a class's metadata: plain strings and qualified class names by index. */
interface NameTable {
    fun getString(index: Int): String

    fun getQualifiedName(index: Int): String

    fun isLocal(index: Int): Boolean
}
