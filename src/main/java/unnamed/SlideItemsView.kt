package unnamed

/** Shows a set of slides. */
interface SlideItemsView {
    fun setItems(value: SlideData)
}
