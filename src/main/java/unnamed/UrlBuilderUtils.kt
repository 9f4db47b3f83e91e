package unnamed

/**
 * Helpers of UrlBuilder.
 */
object UrlBuilderUtils {
    /**
     * Sets [target] to what [source] holds.
     */
    fun copyUrlInto(target: UrlBuilder, source: UrlBuilder) {
        target.port = source.port
        target.pathSegments = source.pathSegments
    }
}
