package unnamed

/** The renderer's default image size resolver (SdkProvider). */
class ImageSizeResolverDef
