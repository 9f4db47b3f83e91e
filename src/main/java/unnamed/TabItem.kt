package unnamed

/** A tab of a sheet with tabs: its title and position. */
class TabItem(val title: String, val position: Int)
