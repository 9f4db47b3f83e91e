package unnamed

/** The renderer's node visitor; plugins add to its [Builder] (SdkProvider). */
class MarkwonVisitor {
    class Builder

    companion object {
        fun builder() = Builder()
    }
}
