package unnamed

/** A screen state known by its [id]. */
data class ViewState(val id: String)
