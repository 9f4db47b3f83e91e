package unnamed

/** The renderer's configuration: theme, spans and the defaults SdkProvider fills in, from the [builder]. */
class MarkwonConfiguration(val builder: Builder) {
    class Builder {
        var theme: MarkwonTheme? = null
        var spansFactory: MarkwonSpansFactory? = null
        var asyncDrawableLoader: AsyncDrawableLoaderNoOp? = null
        var syntaxHighlight: SyntaxHighlightNoOp? = null
        var linkResolver: LinkResolverDef? = null
        var imageDestinationProcessor: ImageDestinationProcessor? = null
        var imageSizeResolver: ImageSizeResolverDef? = null
    }

    companion object {
        fun builder() = Builder()
    }
}
