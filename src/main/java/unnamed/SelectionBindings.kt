/*
 * Extension functions copy state objects into view bindings and set the text, colors, images and
 * visibility on each card. Strategy cards show a mode-dependent text. Indicator cards reset their
 * colors and backgrounds first, then derive the expandable layout from three flags and apply
 * overrides for each card style. Shared helpers resolve strings through the binding's root
 * context, load images with Glide and run an inflated stroke animator on a card. A last function
 * combines four flows into one account-mode flow.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.qexpress.tool.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * WITHOUT mode hides the at-least text and the risk label and shows a fixed text. Other modes show
 * recommended_balance_text formatted with an empty argument.
 */
fun StrategySelectionBinding.bindStrategySelection(state: StrategyInfo) {
    val isWithout = state.mode == AllocationMode.WITHOUT
    description.text = getStringRes(state.descriptionRes)

    val riskDesc = state.riskInfo
    val riskLabelText = getStringRes(riskDesc.labelRes)
    strategySelectionRiskLabel.text = riskLabelText
    strategySelectionRiskLabel.setTextColor(ColorResolver.getColor(root.context, riskDesc.colorRes))
    // The icon is loaded only when iconRes is present, and the next line hides the view on the
    // same null check, so no stale icon stays visible.
    riskDesc.iconRes?.let { ImageLoader.loadImageRes(strategySelectionRiskIcon, it) }
    strategySelectionRiskIcon.isVisible = riskDesc.iconRes != null

    val illustrationRes = state.illustrationRes
    // The resource drawable becomes the view background, and the URL image below loads as its
    // content, so both can show at once.
    strategySelectionIllustration.background = AppCompatResources.getDrawable(card.context, illustrationRes)

    val illustrationUrl = state.illustrationUrl
    strategySelectionIllustration.loadImage(illustrationUrl)

    val textRes = state.textRes
    // A null textRes sets the text to null, which clears any text from an earlier bind.
    strategySelectionAtLeast.text = textRes?.let { card.context.getString(it, state.textArgs) }
    radioButton.isChecked = state.isSelected
    strategySelectionLockIcon.isVisible = state.isLocked
    recommendedText.text = if (isWithout) {
        getStringRes(R.string.strategy_without_text)
    } else {
        card.context.getString(R.string.recommended_balance_text, "")
    }
    strategySelectionAtLeast.isVisible = !isWithout
    strategySelectionRiskLabel.isVisible = !isWithout
}

/**
 * Resolves the string through the binding's root view context, so it works on any ViewBinding.
 */
fun ViewBinding.getStringRes(res: Int, vararg args: String): String {
    return root.context.getString(res, args)
}

/**
 * Each call inflates and starts a new animator. The cast throws ClassCastException if the resource
 * is not a ValueAnimator. Every frame is forwarded to a StrokeUpdateListener built for this card.
 */
fun MaterialCardView.animateStroke() {
    val animator = AnimatorInflater.loadAnimator(context, R.animator.time_container_stroke_anim)

    animator.apply {
        this as ValueAnimator

        addUpdateListener(StrokeUpdateListener(this@animateStroke))

        start()
    }
}

/**
 * Glide.with(this) ties the request to this view's lifecycle.
 */
fun ImageView.loadImage(imageUrl: String) {
    Glide.with(this).load(imageUrl).MqwX0SLVvm8YPvrFow6().into(this)
}

fun IndicatorSelectionBinding.bindIndicatorSelection(
    state: Indicator,
    details: IndicatorDetails?,
    isExpanded: Boolean,
) {
    titleText.text = card.context.getString(state.title)
    state.descriptionRes?.also { descriptionText.text = getStringRes(it) }
    indicatorSelectionIllustration.loadImage(state.iconUrl)
    indicatorSelectionRadioButton.isChecked = state.isSelected
    // The radio button and the next arrow are mutually exclusive and switch on isNextIconMode.
    indicatorSelectionRadioButton.isVisible = state.isNextIconMode.not()
    indicatorSelectionArrowNextButton.isVisible = state.isNextIconMode
    indicatorSelectionLockIconV1.isVisible = state.isBlocked
    // These defaults are applied before the style branches below, so a rebound card does not keep
    // colors or backgrounds from its previous style.
    card.setCardBackgroundColor(ColorResolver.getColor(card.context, R.color.surface))
    descriptionText.setTextColor(ColorResolver.getColor(card.context, R.color.textGrey))
    aiBackground.background = null
    indicatorSelectionIllustration.background = null

    // Example: extendedDescriptionRes is set and next-icon mode is off. If isExpanded is false,
    // only the show-details link appears. If isExpanded is true, the details button appears
    // instead, and a non-null details adds the parameter text, spacer and edit button.
    val isExpandable = state.extendedDescriptionRes != null && state.isNextIconMode.not()
    val isAllowExpand = isExpandable && isExpanded.not()
    val isExpandedAndExpandable = isExpandable && isExpanded
    val isMultiElementCell = isExpandedAndExpandable && details != null
    indicatorParamsDescription.isVisible = isMultiElementCell

    // The text is rebuilt even while hidden. It stays empty when details or its chart config is
    // null.
    indicatorParamsDescription.text = buildSpannedString {
        val gray = ColorResolver.getColor(indicatorParamsDescription.context, R.color.textGrey)
        details?.toChartConfig()?.also { chartConfig ->
            chartConfig.paramsWithConstraints.forEachIndexed { index, indicatorItem ->
                if (index > 0) {
                    inSpans(ForegroundColorSpan(gray)) {
                        append("   •   ")
                    }
                }
                val color = ColorResolver.getColor(indicatorParamsDescription.context, indicatorItem.colorRes)
                inSpans(ForegroundColorSpan(color)) {
                    // The dot is enlarged 1.25 times and sits inside the color span, so it takes
                    // the item's color.
                    inSpans(RelativeSizeSpan(1.25f)) {
                        append("●")
                    }
                    append(" " + indicatorItem.values.joinToString("/") { it.toString() })
                }
            }
        }
    }.toSpannable()

    indicatorShowDetails.isVisible = isAllowExpand
    indicatorShowDetails.text = getStringRes(R.string.show_details_text)
    indicatorShowDetails.setTextColor(ColorResolver.getColor(card.context, R.color.primary))
    indicatorShowDetailsBtn.isVisible = isExpandedAndExpandable
    indicatorShowDetailsBtn.text = getStringRes(R.string.show_details_text)
    indicatorShowDetailsBtn.setTextColor(ColorResolver.getColor(card.context, R.color.primary))
    btnSpacer.isVisible = isMultiElementCell
    indicatorEditBtn.isVisible = isMultiElementCell
    indicatorEditBtn.text = getStringRes(R.string.btn_edit)
    indicatorEditBtn.setTextColor(ColorResolver.getColor(card.context, R.color.primary))

    // In summary style only blocked cards change. They get the gradient background, white
    // description, activate labels and hidden lock icons and radio button.
    if (state.cardStyle == "summary") {
        if (state.isBlocked) {
            card.setBackgroundResource(R.drawable.summary_gradient_background)
            descriptionText.setTextColor(ColorResolver.getColor(card.context, R.color.white))

            indicatorShowDetails.text = getStringRes(R.string.activate_text)
            indicatorShowDetails.setTextColor(ColorResolver.getColor(card.context, R.color.white))
            indicatorShowDetailsBtn.text = getStringRes(R.string.activate_text)
            indicatorShowDetailsBtn.backgroundTintList = ColorStateList.valueOf(
                ColorResolver.getColor(card.context, R.color.white)
            )
            indicatorShowDetailsBtn.setTextColor(ColorResolver.getColor(card.context, R.color.surface))

            indicatorSelectionLockIconV2.isVisible = false
            indicatorSelectionLockIconV1.isVisible = false
            indicatorSelectionRadioButton.isVisible = false
        }
    } else if (state.cardStyle == "indicator_ai") {
        // The description is white unless next-icon mode is on, and then it keeps grey.
        if (state.isNextIconMode) {
            descriptionText.setTextColor(ColorResolver.getColor(card.context, R.color.textGrey))
        } else {
            descriptionText.setTextColor(ColorResolver.getColor(card.context, R.color.white))
        }
        indicatorSelectionIllustration.background = ColorResolver.getDrawable(card.context, R.drawable.transparent_bg)
        // Blocked AI cards get the AI background and activate labels, and the lock icons and radio
        // button are hidden.
        if (state.isBlocked) {
            aiBackground.setBackgroundResource(R.drawable.indicator_selection_ai_background)
            indicatorShowDetails.text = getStringRes(R.string.activate_text)
            indicatorShowDetails.setTextColor(ColorResolver.getColor(card.context, R.color.white))
            indicatorShowDetailsBtn.text = getStringRes(R.string.activate_text)
            indicatorShowDetailsBtn.backgroundTintList = ColorStateList.valueOf(
                ColorResolver.getColor(card.context, R.color.white)
            )
            indicatorShowDetailsBtn.setTextColor(ColorResolver.getColor(card.context, R.color.black))

            indicatorSelectionLockIconV2.isVisible = false
            indicatorSelectionLockIconV1.isVisible = false
            indicatorSelectionRadioButton.isVisible = false
        }
    } else {
        // Any other cardStyle, including null, gets the activated gradient, which replaces the
        // surface color set above.
        card.setBackgroundResource(R.drawable.summary_gradient_background_activated)
    }
}

fun selectAccountModeFlow(
    demoFlow: Flow<Money>,
    realFlow: Flow<Money>,
    accountModeSelectionUseCase: AccountModeSelectionUseCase,
    appData: AppData
): AccountModeFlow {
    // combine emits only after all four flows have emitted once. After that, every new value from
    // any flow rebuilds an AccountModeSuspendFunction from the latest four values.
    return combine(
        demoFlow,
        realFlow,
        accountModeSelectionUseCase.accountModes(),
        appData.modeFlow,
        ::AccountModeSuspendFunction
    )
}
