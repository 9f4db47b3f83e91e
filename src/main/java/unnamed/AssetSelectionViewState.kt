package unnamed

/** What the asset part shows: nothing, the asset loading, or the chosen asset with its payout. */
sealed class AssetSelectionViewState {
    object Reset : AssetSelectionViewState()

    object Loading : AssetSelectionViewState()

    class Value(val assetPropertyModel: AssetPropertyModel, val identifiedGainRatio: String) : AssetSelectionViewState()
}
