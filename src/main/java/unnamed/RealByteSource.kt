package unnamed

/**
 * The buffered source over a response's bytes.
 */
class RealByteSource : BufferedByteSource
