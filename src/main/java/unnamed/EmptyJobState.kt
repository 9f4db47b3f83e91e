package unnamed

/** A job state with no nodes. */
class EmptyJobState(override val isActive: Boolean) : Incomplete {
    override val list: InternalNodeList? get() = null

    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}

/** The state of an active job without nodes. */
@JvmField
val EMPTY_ACTIVE = EmptyJobState(true)
