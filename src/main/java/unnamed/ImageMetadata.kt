package unnamed

/** What Coil knows of a request: the target the image goes to. */
class ImageMetadata(val target: Any?)
