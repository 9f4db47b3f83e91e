/*
 * IllegalStateException naming the URL string that failed to parse, with the parse failure as
 * cause.
 */
package unnamed

class UrlParseException(urlString: String, cause: Throwable) :
    IllegalStateException("Fail to parse url: $urlString", cause)
