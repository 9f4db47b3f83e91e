package unnamed

/** What hands out item clicks; its [ItemClickListener] is a list's row tap listener. */
interface ItemClickSource {
    interface ItemClickListener : RecyclerItemTouchListener.ItemClickListener
}
