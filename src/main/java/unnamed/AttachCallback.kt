package unnamed

/** Told when it is attached to a target. */
interface AttachCallback {
    fun attach(contract: AttachTarget?)
}
