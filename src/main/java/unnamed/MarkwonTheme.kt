package unnamed

/** The renderer's theme: its sizes in pixels, from the [builder] (SdkProvider). */
class MarkwonTheme(val builder: Builder) {
    class Builder {
        var codeBlockMargin = 0
        var blockMargin = 0
        var blockQuoteWidth = 0
        var bulletListItemStrokeWidth = 0
        var headingBreakHeight = 0
        var thematicBreakHeight = 0
    }

    companion object {
        fun builder() = Builder()
    }
}
