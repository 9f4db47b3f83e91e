package unnamed

/** Told of a tapped row of a FAQ list (FaqItemsAdapter). */
interface ListCallback {
    fun onItemClick(item: FaqItem)
}
