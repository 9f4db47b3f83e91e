/*
 * Binds each Indicator emitted by a flow into an indicator details screen while the lifecycle is
 * at least minState. Each emission rewrites the item's title, icon, illustration, lock icon, tag
 * chips and description, plus the fragment's selection and activation buttons, on the fragment's
 * current binding. The keys "summary" and "indicator_ai" switch on the bottom card and change
 * which images and placeholders are used.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow

class IndicatorDetailsLauncher(
    private val lifecycleOwner: LifecycleOwner2,
    private val minState: Lifecycle.State,
    private val flow: Flow<Indicator>,
    private val fragment: BaseBindingFragment<*, IndicatorDetailsBinding>
) {
    /**
     * Collection runs inside repeatOnLifecycle, so it is cancelled when the owner falls below
     * minState and starts again from a fresh collect when it returns; the call suspends until the
     * lifecycle is destroyed.
     */
    suspend fun collectIndicators() {
        lifecycleOwner.repeatOnLifecycle(minState) {

            flow.collect { s: Indicator ->
                val binding: IndicatorDetailsBinding = fragment.binding
                // A new AssetViewHolder is built over the same view on every emission, so views
                // keep whatever earlier emissions left unless a step below overwrites them.
                val assetViewHolder: AssetViewHolder = AssetViewHolder(binding.indicatorDetailsView)
                val itemBinding: AssetItemBinding = assetViewHolder.binding
                val context: Context = itemBinding.root.context

                val str: String = context.getString(s.title)
                itemBinding.titleText.text = str

                val str2: String = s.key

                val isSummary: Boolean = "summary" ==str2
                // The bottom card shows only for the keys "summary" and "indicator_ai"; any other
                // key hides it.
                val showBottomCard: Boolean = isSummary || "indicator_ai" == str2
                itemBinding.indicatorDetailsBottomCard.visibility = if (showBottomCard) {
                    View.VISIBLE
                } else {
                    View.GONE
                }


                // Summary items use the fixed signal image stored next to their icon
                val str3: String = if (isSummary) {
                    StringConcat.concat(PreferencesKeyNames.pathPrefix(s.iconUrl, '/'), "/signal_true.png")
                } else {
                    s.iconUrl
                }
                IndicatorBindings.loadIcon(itemBinding.indicatorDetailsIcon,str3)

                if ("indicator_ai" == str2) {
                    itemBinding.indicatorDetailsIcon.setBackgroundResource(R.drawable.transparent_bg)
                }

                // This placeholder is only used when the bottom card shows, so the AI placeholder
                // reaches only the "indicator_ai" key.
                val placeholderResId: Int = if (isSummary) {
                    R.drawable.ic_indicators_summary_details_placeholder
                } else {
                    R.drawable.ai_indicator_details_placeholder
                }
                val imageUrl: String? = s.illustrationUrl

                if (showBottomCard) {
                    ImageLoader.loadWithPlaceholder(
                        itemBinding.indicatorDetailsPageIllustration,
                        imageUrl,
                        placeholderResId
                    )
                } else {
                    ImageLoader.load(itemBinding.indicatorDetailsPageIllustration, imageUrl)
                }

                // The lock shows only for a blocked indicator without a bottom card; a blocked
                // "summary" item keeps the lock hidden.
                val visibility: Int = if (!s.isBlocked || showBottomCard) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                itemBinding.indicatorDetailsLockIcon.visibility = visibility


                val indicatorDetailsTags = itemBinding.indicatorDetailsTags

                // Clearing first stops tags from an earlier emission from piling up alongside the
                // new ones.
                indicatorDetailsTags.removeAllViews()


                s.tags.forEach { tag ->

                    val view = LayoutInflater.from(indicatorDetailsTags.context)
                        .inflate(R.layout.indicator_details_item_tag, indicatorDetailsTags, false)

                    // If the tag layout lacks this text view, the loop throws right away and names
                    // the missing resource ID.
                    val contentText
                            : TextView = view.findViewByIdRecursive(R.id.step_description_text)
                        ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.step_description_text)}")

                    val tagRoot = view as ConstraintLayout
                    ContentTagBinding(tagRoot, contentText)

                    // TagResolver maps each tag to a string resource, which is read with the
                    // item's context.
                    val text = context.getString(TagResolver.toStringRes(tag))
                    contentText.text =text

                    indicatorDetailsTags.addView(tagRoot)

                }


                val extendedDescriptionRes: Int? = s.extendedDescriptionRes

                // When there is no extended description, the text set by an earlier emission or by
                // the layout stays in place.
                if (extendedDescriptionRes != null) {
                    val extDescriptionArgs: List<Int> = s.extDescriptionArgs

                    val collectionSizeOrDefaultVar: Int =
                        CollectionUtils2.collectionSizeOrDefault(extDescriptionArgs, 10)


                    val destination: MutableCollection<String?> = ArrayList<String?>(collectionSizeOrDefaultVar)

                    // Each argument is a string resource ID, resolved to its text before being
                    // passed into the format.
                    for (item2: Int in extDescriptionArgs) {
                        destination.add(context.getString(item2))
                    }

                    val strArr: Array<out String?> =
                        (destination as MutableList<String?>).toTypedArray<String?>() as Array<out String?>

                    val str4: String
                    // With no arguments, the plain getString call returns the raw string, so a
                    // literal % in it is not read as a format specifier.
                    if (strArr.isNotEmpty<String?>()) {
                        str4 = context.getString(extendedDescriptionRes, *strArr)
                    } else {
                        str4 = context.getString(extendedDescriptionRes)
                    }

                    itemBinding.indicatorDetailsDescription.setText(str4)
                }


                // For the AI key, the third line is hidden and the first two get fixed strategy
                // texts; these changes are not reverted here when a later emission has a different
                // key.
                if ("indicator_ai" == str2) {
                    itemBinding.indicatorDetailsBottomCardDescriptionThird.setVisibility(8)
                    itemBinding.descriptionFirst
                        .setText(context.getString(R.string.ai_strategy_moving_averages))
                    itemBinding.descriptionSecond
                        .setText(context.getString(R.string.ai_strategy_technical_indicators))
                }

                // 4 is View.INVISIBLE and 0 is View.VISIBLE. Exactly one of the selection and
                // activation buttons is visible: activation for blocked indicators, selection
                // otherwise, and the hidden one keeps its space.
                val visibility2: Int = if (s.isBlocked) {
                    4
                } else {
                    0
                }

                fragment.binding.indicatorDetailsSelectionButton.setVisibility(visibility2)

                val visibility3: Int = if (!s.isBlocked) {
                    4
                } else {
                    0
                }
                fragment.binding.indicatorDetailsActivationButton.setVisibility(visibility3)
            }
        }

    }
}
