package unnamed

/** The asset chooser sheet the asset part opens. */
object AssetSelectionBottomDialog {
    const val TAG = "asset_selection"
}
