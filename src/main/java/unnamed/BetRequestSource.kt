package unnamed

import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.assets.models.PlatformAssetApi

/** An asset the robot can trade, with the label and icon it is shown with. */
class BetRequestSource(
    val asset: PlatformAssetApi,
    val assetName: String = "",
    val icon: Int = 0,
) {
    var isSelected: Boolean = false

    /** The asset's label in a menu. */
    val title: String get() = assetName

    val platformAsset: PlatformAssetApi get() = asset

    /** The asset as a run's start names it. */
    val source: BetRequestSource get() = this

    fun sourceName(): String = assetName

    /** The chosen asset is shown highlighted. */
    val isHighlighted: Boolean get() = isSelected

    /** A closed asset is shown dimmed. */
    val disabled: Boolean get() = !asset.isAvailable

    /** Whether the asset is open. */
    fun isAvailable(): Boolean = asset.isAvailable

    /** A closed asset can't be chosen. */
    val isLocked: Boolean get() = disabled

    /** What the asset is ranked by: its turbo payout. */
    val rank: Int get() = asset.timeAvailabilityFor(AssetTime.Turbo).profit ?: 0
}
