package unnamed

/** The renderer's default image loader: loads nothing (SdkProvider). */
class AsyncDrawableLoaderNoOp
