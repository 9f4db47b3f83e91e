package unnamed

/** The delegates of a DelegateRecyclerAdapter by the view type they show. */
class DelegateManager<T : DelegateItem> {
    private val delegates = HashMap<Int, AdapterDelegate>()

    fun addDelegate(viewType: Int, delegate: AdapterDelegate) {
        delegates[viewType] = delegate
    }

    fun getDelegate(viewType: Int): AdapterDelegate =
        delegates[viewType] ?: throw IllegalArgumentException("No delegate for view type $viewType")
}
