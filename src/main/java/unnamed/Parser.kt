package unnamed

/** The renderer's Markdown parser, built from its [builder] (SdkProvider). */
class Parser(val builder: Builder) {
    class Builder

    companion object {
        fun builder() = Builder()
    }
}
