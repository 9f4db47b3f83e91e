package unnamed

/** A screen whose clicks and edits go to its view model, [dialogsProvider]. */
interface ClickOwner {
    val dialogsProvider: Any?
}
