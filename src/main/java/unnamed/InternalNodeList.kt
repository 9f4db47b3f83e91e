package unnamed

/** The list of a job's nodes, itself the job's state once it holds more than one node. */
class InternalNodeList : NodeBase(), Incomplete {
    override val isActive: Boolean get() = true

    override val list: InternalNodeList get() = this
}
