/*
 * Returns the part of the URL text in onInit from the first '/' after the scheme prefix up to, but
 * not including, any '#'.
 */
package unnamed

class UrlPathSupplier(val url: UrlHolder) : () -> String {
    override fun invoke(): String {
        // Skip the scheme and "://" before looking for the path
        val offset = url.injectMembers.injectMembers.length + 3

        val start = url.onInit.indexOf('/', offset)
        if (start == -1) {
            return ""
        }

        // A query string stays in the result.
        val end = url.onInit.indexOf('#', start)

        return if (end == -1) url.onInit.substring(start) else url.onInit.substring(start, end)
    }
}
