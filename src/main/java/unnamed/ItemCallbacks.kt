package unnamed

/** Told when a sheet's item has built its view. */
fun interface ItemCallbacks {
    fun onCreated(item: BaseItem<*, *>)
}
