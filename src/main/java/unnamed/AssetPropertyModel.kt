package unnamed

/** An asset as the asset part shows it: its id, name and icon (of a version). */
data class AssetPropertyModel(val id: Int, val name: String, val icon: AssetIcon, val iconVer: Int)
