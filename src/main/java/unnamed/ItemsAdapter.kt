package unnamed

/** An adapter over a list of [items]. */
interface ItemsAdapter<T> {
    val items: List<T>
}
