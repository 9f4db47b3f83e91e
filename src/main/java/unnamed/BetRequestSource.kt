package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/** An asset the robot can trade, with the label and icon it is shown with. */
class BetRequestSource(
    val asset: PlatformAssetApi,
    val assetName: String,
    val icon: Int,
) {
    var isSelected: Boolean = false
}
