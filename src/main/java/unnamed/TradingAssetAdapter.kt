/*
 * Shows trading assets in a RecyclerView. setItems keeps only PlatformAssetHolder items and
 * submits them, and ListAdapter diffs each list with TradingAssetDiffCallback. Each bound row gets
 * the symbol, an icon with a fallback drawable, fixed subtitle text, bold and disabled styling for
 * highlighted assets, dimming for disabled ones, a click handler and two payout percentages. Rows
 * are matched by asset symbol. The callback returns a Bundle payload when the disabled flag is the
 * only difference.
 */
package unnamed

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.api.core.backend.repositories.assets.models.AssetTime
import com.qexpress.tool.R

class TradingAssetAdapter(
    private val bindingFactory: BindingFactory,
    onItemClick: AssetClickAdapter
) : ListAdapter<PlatformAssetHolder, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holding AssetClickAdapter in a function-typed field requires it to be a subtype of
     * (PlatformAssetHolder) -> Unit.
     */
    private val onItemClick: (PlatformAssetHolder) -> Unit = onItemClick

    /** Shows [items], the sheet's assets. */
    fun setItems(items: List<*>) = submitList(items.filterIsInstance<PlatformAssetHolder>())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws if the factory returns a binding of another type.
        val binding = bindingFactory.provide(TradingAssetModerationBindingProviderApi::class) as TradingAssetModerationBindingProviderApi
        // The row is inflated into parent before the holder wraps the binding.
        binding.inflate(parent)
        return AssetListHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds while there is a single
        // view type.
        val assetListHolder = holder as AssetListHolder
        val assetHolder = getItem(position)
        val symbol = assetHolder.asset.symbol

        val binding = assetListHolder.binding
        val titleTextView = binding.title
        titleTextView.text = symbol

        val iconImageView = binding.icon
        iconImageView.load(
            assetHolder.icon,
            R.drawable.ic_trading_asset_not_loaded_icon
        )

        val subtitleTextView = binding.subtitle
        // subtitle is nullable, so rows without one skip the fixed fx text.
        subtitleTextView?.setText(R.string.fx)

        val isFavorite = assetHolder.isHighlighted
        // Highlighted assets get a bold title, and their container is disabled, which stops its
        // click listener from firing.
        val fontWeight = if (isFavorite) Typeface.BOLD else Typeface.NORMAL

        val container = binding.container
        container.isEnabled = !assetHolder.isHighlighted

        val overlay = binding.overlay
        // Disabled assets draw the overlay at 30% opacity, but their row stays clickable unless it
        // is also highlighted.
        overlay.alpha = if (assetHolder.disabled) 0.3f else 1f

        titleTextView.setTypeface(null, fontWeight)

        // The listener is replaced on each bind, so a recycled view reports the asset it currently
        // shows.
        container.setOnClickListener {
            assetListHolder.onItemClick(assetHolder)
        }

        val context = container.context
        // The "1 min" and "5-15 min" columns: the turbo and the binary payout
        binding.percents.text = "${assetHolder.asset.getAvailability(AssetTime.Turbo).profit ?: 0}%"
        binding.binaryPercents.text = "${assetHolder.asset.getAvailability(AssetTime.Binary).profit ?: 0}%"
    }

    companion object {
        @JvmField
        val diffCallback = TradingAssetDiffCallback()
    }

    class TradingAssetDiffCallback : DiffUtil.ItemCallback<PlatformAssetHolder>() {
        /**
         * Compares symbol, turbo and binary availability and profit, icon, rank and highlight, but
         * not disabled. This lets the payload check isolate a change that affects only disabled.
         */
        fun isSameContent(oldItem: PlatformAssetHolder, newItem: PlatformAssetHolder): Boolean {
            val oldAsset = oldItem.asset
            val newAsset = newItem.asset
            return oldAsset.symbol == newAsset.symbol &&
                    oldAsset.getAvailability(AssetTime.Turbo).isAvailable == newAsset.getAvailability(AssetTime.Turbo).isAvailable &&
                    oldAsset.getAvailability(AssetTime.Binary).isAvailable == newAsset.getAvailability(AssetTime.Binary).isAvailable &&
                    oldAsset.getAvailability(AssetTime.Turbo).profit == newAsset.getAvailability(AssetTime.Turbo).profit &&
                    oldAsset.getAvailability(AssetTime.Binary).profit == newAsset.getAvailability(AssetTime.Binary).profit &&
                    oldItem.icon == newItem.icon &&
                    oldItem.rank == newItem.rank &&
                    oldItem.isHighlighted == newItem.isHighlighted
        }

        /**
         * Symbol is the identity, so two holders with one symbol are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: PlatformAssetHolder, newItem: PlatformAssetHolder): Boolean =
            oldItem.asset.symbol == newItem.asset.symbol

        override fun areContentsTheSame(oldItem: PlatformAssetHolder, newItem: PlatformAssetHolder): Boolean =
            oldItem.disabled == newItem.disabled && isSameContent(oldItem, newItem)

        // A payload is only produced when nothing but the disabled state changed
        override fun getChangePayload(oldItem: PlatformAssetHolder, newItem: PlatformAssetHolder): Any? {
            // Stays null in every other case, which gives a bind without a payload.
            var bundle: Bundle? = null
            if (oldItem.disabled != newItem.disabled && isSameContent(oldItem, newItem)) {
                bundle = Bundle().apply {
                    putBoolean("ONLY_DISABLED", true)
                }
            }
            return bundle
        }
    }
}
