package unnamed

/** The renderer's Markdown parser, built from its [builder] (SdkProvider). */
class iLtLvBHW9xjGXQkEdY(val builder: Builder) {
    class Builder

    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = Builder()
    }
}
