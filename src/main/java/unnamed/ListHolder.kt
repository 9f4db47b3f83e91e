package unnamed

/** A job state holding a node list, and what a node does to leave its job. */
interface ListHolder {
    val list: InternalNodeList?

    fun unlink()
}
