package unnamed

/**
 * A source of bytes read through a buffer.
 */
interface BufferedByteSource
