package unnamed

/**
 * A size in pixels.
 */
class PixelImageSize(val width: Int, val height: Int) : ImageSize
