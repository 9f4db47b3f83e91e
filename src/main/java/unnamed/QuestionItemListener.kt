package unnamed

/** Takes a tapped question list item with its 1-based place. */
fun interface QuestionItemListener<T> {
    fun onItemClick(item: T, position: Int)
}
