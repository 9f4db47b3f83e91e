package unnamed

import com.api.core.backend.repositories.assets.models.AssetTime
import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.assets.models.TimeAvailability

/** The asset's symbol (PlatformAssetApi's symbolOrName). */
val PlatformAssetApi.symbol: String get() = symbolOrName

/** The asset's payout for one expiry family. */
fun PlatformAssetApi.getAvailability(assetTime: AssetTime): TimeAvailability = timeAvailabilityFor(assetTime)

/** An expiry family is available when it pays. */
val TimeAvailability.isAvailable: Boolean get() = hasProfit()
