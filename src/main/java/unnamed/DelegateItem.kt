package unnamed

/** An item of a DelegateRecyclerAdapter; its [viewType] picks the delegate that shows it. */
interface DelegateItem {
    val viewType: Int
}
