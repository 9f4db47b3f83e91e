package unnamed

/** A marker value that is only compared by identity; shows as its name. */
class Sentinel(val name: String) {
    override fun toString(): String = "<$name>"
}
