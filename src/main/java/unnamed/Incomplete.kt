package unnamed

/** A job state that is not final yet: active or not, with its node list if it has one. */
interface Incomplete {
    val isActive: Boolean
    val list: InternalNodeList?
}
