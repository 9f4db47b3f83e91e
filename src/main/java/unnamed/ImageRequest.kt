package unnamed

/**
 * A request for an image, which an ImageResult answers.
 */
class ImageRequest
