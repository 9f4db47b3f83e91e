package unnamed

/**
 * The size an image is requested at.
 */
interface ImageSize
