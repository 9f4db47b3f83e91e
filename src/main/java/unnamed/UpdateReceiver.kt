package unnamed

/** Applies updates of two arguments. */
fun interface UpdateReceiver {
    fun applyUpdate(firstArg: Any?, secondArg: Any?)
}
