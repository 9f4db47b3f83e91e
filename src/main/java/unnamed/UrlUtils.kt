package unnamed

/** Joins a host and a path into one address. */
object UrlUtils {
    fun join(host: String?, path: String): String =
        if (host == null) path else host.trimEnd('/') + "/" + path.trimStart('/')
}
