package unnamed

import androidx.recyclerview.widget.RecyclerView

/** An asset row and what a click on it does. */
class AssetListHolder(
    val binding: TradingAssetModerationBindingProviderApi,
    val onItemClick: (PlatformAssetHolder) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val onAssetClickListener: (GetHotBetRequest) -> Unit get() = onItemClick
}
