package unnamed

/** A node of kotlinx.coroutines' job node list: linked to its neighbours until removed. */
open class NodeBase {
    @JvmField
    var next: NodeBase = this

    @JvmField
    var prev: NodeBase = this

    /** Takes this node out of its list; false when it was not in one. */
    @Synchronized
    fun remove(): Boolean {
        if (next === this) return false
        prev.next = next
        next.prev = prev
        next = this
        prev = this
        return true
    }
}
