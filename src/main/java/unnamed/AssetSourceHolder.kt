package unnamed

/** Loads a [Value] each time it is asked. */
fun interface AssetSourceHolder {
    fun load(): Value
}
