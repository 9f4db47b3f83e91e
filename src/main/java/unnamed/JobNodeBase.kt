package unnamed

public abstract class JobNodeBase : NodeBase(), Incomplete, ListHolder {
    lateinit var job: CoroutineContextProvider

    public override val isActive: Boolean get() = true

    open val parent: Job get() = job

    public override val list: InternalNodeList? get() = null
    public override fun unlink() {
        val currentJob = job
        // If the job's state is this single node, reset it to the empty active state;
        // otherwise unlink this node from the job's node list
        while (true) {
            val state = currentJob.state
            if (state !is JobNodeBase) {
                // With a list state this node lives in that list, so it is removed there.
                if (state is ListHolder && state.list != null) {
                    remove()
                }
                return
            }
            // A different single node holds the state, so this node has nothing to clear.
            if (state !== this) return
            // A failed swap means the state changed concurrently; the loop rereads it.
            if (CoroutineContextProvider.stateUpdater.compareAndSet(currentJob, state, EMPTY_ACTIVE)) return
        }
    }

    public override fun toString(): String = "${this::class.java.simpleName}@${hexAddress}[job@${job.hexAddress}]"
}
