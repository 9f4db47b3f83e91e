package unnamed

/**
 * The URL of a request being built: its port (0 for the protocol's own) and path segments.
 */
class UrlBuilder(var port: Int) {
    var pathSegments: List<String> = emptyList()
}
