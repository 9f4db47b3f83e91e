package unnamed

/** The renderer's default image destination processor: keeps destinations as they are (SdkProvider). */
class ImageDestinationProcessor {
    companion object {
        fun noOp() = ImageDestinationProcessor()
    }
}
