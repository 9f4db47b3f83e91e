package unnamed

/**
 * Decodes fetched image data (an image loader's decoder).
 */
interface Decoder
