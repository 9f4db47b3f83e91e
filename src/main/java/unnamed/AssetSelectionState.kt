package unnamed

/** The chosen asset as the asset part draws it; an automatically chosen one shows the auto mark. */
sealed class AssetSelectionState {
    open class Selected(val asset: AssetItem) : AssetSelectionState()

    class AutoSelected(asset: AssetItem) : Selected(asset)

    /** The asset's name, payout and icon address. */
    data class AssetItem(val name: String, val percents: String, val iconUrl: String)
}
