package unnamed

/** The robot's asset as its investment card shows it: the icon (an address or a drawable), the name, its group. */
data class AssetState(
    val assetIconUrl: String?,
    val assetIconRes: Int?,
    val subtitle: String,
    val caption: String,
)
