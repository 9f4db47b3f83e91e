package unnamed

/** kotlinx.coroutines' debug names: an object's identity as hex. */
object DebugStrings {
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

val Any.hexAddress: String
    get() = DebugStrings.hexAddress(this)
