package unnamed

/**
 * A parsed URL: its protocol, its text and its query parameters. QueryExtractor reads the text as
 * [url], UrlPathSupplier as [onInit].
 */
class UrlHolder(
    val injectMembers: Protocol,
    val url: String,
    val raw: Map<String, List<String>>
) {
    val onInit: String
        get() = url

    /**
     * The URL's protocol, by name ("https").
     */
    class Protocol(val injectMembers: String)
}
