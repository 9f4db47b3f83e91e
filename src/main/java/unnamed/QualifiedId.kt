package unnamed

/** A class's qualified name in metadata form ("a/b/C.D"), local or not. */
data class QualifiedId(val packageName: String, val relativeName: String, val isLocal: Boolean) {
    companion object {
        fun fromString(string: String, isLocal: Boolean): QualifiedId {
            val slash = string.lastIndexOf('/')
            return if (slash < 0) QualifiedId("", string, isLocal)
            else QualifiedId(string.substring(0, slash).replace('/', '.'), string.substring(slash + 1), isLocal)
        }
    }
}
