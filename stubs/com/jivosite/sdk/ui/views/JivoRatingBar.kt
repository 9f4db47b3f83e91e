// Stand-in for the Jivo chat SDK's JivoRatingBar (com.jivosite.sdk is not served here): the chat
// rating form's row of stars, its scale and what is told the mark chosen (RatingClickListener).
package com.jivosite.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.RatingClickListener

class JivoRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The marks offered: "two", "three", or five otherwise; one star each. */
    var scale: String = "five"
        set(value) {
            field = value
            addStars()
        }

    /** Told the mark chosen ("bad" ... "good"). */
    var onRatingSelected: ((String) -> Unit)? = null

    init {
        addStars()
    }

    private fun addStars() {
        removeAllViews()
        repeat(when (scale) { "two" -> 2; "three" -> 3; else -> 5 }) { index ->
            addView(TextView(context).apply {
                text = "★"
                setOnClickListener(RatingClickListener(this@JivoRatingBar, index, 1))
            })
        }
    }
}
