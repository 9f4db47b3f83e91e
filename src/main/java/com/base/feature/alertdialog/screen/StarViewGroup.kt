package com.base.feature.alertdialog.screen

import android.content.Context
import unnamed.RatingClickListener
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.qexpress.tool.R

/**
 * Sets the background once at construction; a later background assignment replaces it.
 */
internal class StarViewGroup constructor(
    private val ctx: Context,
    sub: AttributeSet?,
) : LinearLayout(ctx, sub, 0) {

    private val starAnimationRes = R.raw.star_selection_anim
    private var selectedIndex = INITIAL_SELECTION
    private var onSelectStarAction: (Boolean) -> Unit = {}

    init {
        orientation = HORIZONTAL
        // Preload the star animation into Lottie's composition cache
        LottieCompositionFactory.fromRawRes(ctx, R.raw.star_selection_anim)
    }

    val starCount: Int
        get() {
            return selectedIndex + 1
        }

    val optionalStarCount: Int?
        get() {
            // Null when nothing is selected, while starCount then returns 0.
            return starCount.takeIf { selectedIndex != -1 }
        }

    fun setupView(onSelectStarAction: (Boolean) -> Unit) {
        this.onSelectStarAction = onSelectStarAction
        (0 until STARS_COUNT).forEach { index ->
            LottieAnimationView(ctx).apply {
                layoutParams = LayoutParams(
                    resources.getDimension(R.dimen.rate_app_dialog_star_size).toInt(),
                    resources.getDimension(R.dimen.rate_app_dialog_star_size).toInt(),
                    1F
                )
                setImageResource(R.drawable.ic_blank_star)
                setOnClickListener(RatingClickListener(this@StarViewGroup, index, 0))
                setAnimation(starAnimationRes)
                addView(this)
            }
        }
        // Demo: select the stars one by one, then deselect them in reverse order
        Handler(Looper.getMainLooper()).apply {
            // Star i is selected at 250·i ms, then tapped again at 250·(5−i)+1500 ms, so star 4 at
            // 1750 and star 0 at 2750. Each retap hits the current top star, so the selection
            // shrinks one by one to -1.
            children.forEachIndexed { index, child ->
                val view = child as LottieAnimationView
                postDelayed({ setSelectedStarIndex(indexOfChild(view)) }, (INITIAL_SELECTION_DELAY * index))
                postDelayed({
                    setSelectedStarIndex(indexOfChild(view))
                }, (INITIAL_SELECTION_DELAY * (STARS_COUNT - index)) + INITIAL_CLICK_DELAY)
            }
        }
    }

    /**
     * Tapping the already selected star drops the selection by one. With star 2 selected, tapping
     * it leaves stars 0–1; tapping a lone star 0 gives -1, nothing selected.
     */
    private fun setSelectedStarIndex(index: Int) {
        selectedIndex = if (selectedIndex == index) {
            index - 1
        } else {
            index
        }
        children.forEachIndexed { currentIndex, child ->
            val view = child as LottieAnimationView
            val isCurrentSelected = view.isSelected
            // Views already in the wanted state are skipped, so only stars that change animate.
            if (currentIndex <= selectedIndex) {
                if (isCurrentSelected) {
                    return@forEachIndexed
                }
                view.isSelected = true
                view.speed = 1F
                view.playAnimation()
            } else {
                if (!isCurrentSelected) {
                    return@forEachIndexed
                }
                view.isSelected = false
                // Run the animation backwards from its middle to clear the star
                view.progress = 0.5F
                view.speed = (-1.5F)
                view.resumeAnimation()
            }
        }
        // The callback gets true while at least one star is selected.
        onSelectStarAction(selectedIndex != -1)
    }

    companion object {
        private const val STARS_COUNT = 5
        private const val INITIAL_SELECTION = -1
        private const val INITIAL_SELECTION_DELAY = 250L
        private const val INITIAL_CLICK_DELAY = 1_500L

        /** A tap on the star at [index] of [group] (see [setSelectedStarIndex]). */
        fun onStarSelected(group: StarViewGroup, index: Int) = group.setSelectedStarIndex(index)
    }
}
