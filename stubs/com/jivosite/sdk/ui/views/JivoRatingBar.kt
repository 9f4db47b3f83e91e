// Stand-in for the Jivo chat SDK's JivoRatingBar (com.jivosite.sdk is not served here): the chat
// rating form's row of stars, its scale and what is told the mark chosen (RatingClickListener).
package com.jivosite.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class JivoRatingBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /** The marks offered: "two", "three", or five otherwise. */
    var scale: String = "five"

    /** Told the mark chosen ("bad" ... "good"). */
    var onRatingSelected: ((String) -> Unit)? = null
}
