package unnamed

/** The renderer's node visitor; plugins add to its [Builder] (SdkProvider). */
class bzq6AOE5qV2ySyrQz {
    class Builder

    companion object {
        fun Z8vC0rAUiMVgdo1ZD() = Builder()
    }
}
