package unnamed

internal class QueryExtractor(
    private val holder: UrlHolder
) : Function0<String> {

    // Returns the part between '?' and '#' (or the end of the URL).
    override fun invoke(): String {
        return if (holder.raw.isEmpty()) {
            ""
        } else {
            val str = holder.url
            // Without '?', start becomes 0 and everything before '#' is returned. "a?x=1#f" yields
            // "x=1".
            val start = str.indexOf('?') + 1
            val end = str.indexOf('#', startIndex = start)
            if (end == -1) str.substring(start)
            else str.substring(start, end)
        }
    }
}
