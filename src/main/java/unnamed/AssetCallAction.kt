package unnamed

/** A call on an asset. */
interface AssetCallAction {
    enum class Kind {
        CALL,
        PUT,
    }
}
