package unnamed

/**
 * Marks string values that are an HTTP message's headers.
 */
interface HeadersMarker
