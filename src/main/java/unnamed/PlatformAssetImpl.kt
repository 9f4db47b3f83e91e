/*
 * Adapts a flat asset record to the platform asset API. Availability comes from the active flag,
 * the display name and symbol come straight from fields, and each timing availability wraps the
 * matching profit value. The group string decides whether the asset counts as crypto. Equality and
 * hashing both use all ten constructor fields, so instances with equal fields compare equal.
 */
package unnamed

import com.api.core.backend.repositories.assets.models.PlatformAssetApi
import com.api.core.backend.repositories.assets.models.TimeAvailability

class PlatformAssetImpl(
    val assetId: Int,
    val symbol: String,
    val name: String,
    val assetIsActive: Boolean,
    val group: String,
    val binaryProfit: Int,
    val profit: Int,
    val validOneMinute: Boolean,
    val validFiveMinutes: Boolean,
    val validFifteenMinutes: Boolean
) : PlatformAssetApi() {

    /**
     * Turbo availability is built from profit, while binary availability below uses binaryProfit.
     */
    override val turboAvailability: TimeAvailability
        get() = TimeAvailability(profit)

    override val symbolOrName: String
        get() = symbol

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformAssetImpl) return false

        if (assetId != other.assetId) return false
        if (symbol != other.symbol) return false
        if (name != other.name) return false
        if (assetIsActive != other.assetIsActive) return false
        if (group != other.group) return false
        if (binaryProfit != other.binaryProfit) return false
        if (profit != other.profit) return false
        if (validOneMinute != other.validOneMinute) return false
        if (validFiveMinutes != other.validFiveMinutes) return false
        if (validFifteenMinutes != other.validFifteenMinutes) return false

        return true
    }

    override fun toString(): String {
        return "PlatformAssetImpl(assetId=$assetId, symbol=$symbol, name=$name, assetIsActive=$assetIsActive, group=$group, binaryProfit=$binaryProfit, profit=$profit, validOneMinute=$validOneMinute, validFiveMinutes=$validFiveMinutes, validFifteenMinutes=$validFifteenMinutes)"
    }

    /**
     * Only the exact lowercase string "cryptocurrency" maps to Crypto; any other group, including
     * an empty one, is Other.
     */
    override val assetGroup: AssetGroup
        get() = if (group == "cryptocurrency") AssetGroup.Crypto else AssetGroup.Other

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier chain, with 1231 and 1237 standing for true and false as in
        // Boolean.hashCode. Any change to the fields compared in equals must be made in this chain
        // too.
        var result = assetId * 31
        result = HashCodes.hash(symbol, result, 31)
        result = (HashCodes.hash(name, result, 31) + if (assetIsActive) 1231 else 1237) * 31
        result = HashCodes.hash(group, result, 31) + binaryProfit
        result = result * 31 + profit
        result = result * 31 + if (validOneMinute) 1231 else 1237
        result = result * 31 + if (validFiveMinutes) 1231 else 1237
        result = result * 31 + if (validFifteenMinutes) 1231 else 1237
        return result
    }

    override val isAvailable: Boolean
        get() = assetIsActive

    override val displayName: String
        get() = name

    override val binaryAvailability: TimeAvailability
        get() = TimeAvailability(binaryProfit)

}
