/*
 * For each param, styles only the first place its text occurs, so a repeat later in the text stays
 * plain. Params are applied in list order, and a param whose text is absent is skipped.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Draws parts of a text in their own colour and style. */
object TextHighlighter {
    fun highlight(text: String, params: List<HighlightParams>, context: Context): CharSequence {
        val spannable = SpannableString(text)
        params.forEach { param ->
            val start = text.indexOf(param.text)
            // indexOf gives -1 when the text does not occur; for example, highlighting "Pro" in
            // "Go" skips that param.
            if (start < 0) return@forEach
            // The end is exclusive. For "win" found at 4 in "Big win", end is 7 and the spans
            // cover characters 4 to 6.
            val end = start + param.text.length
            spannable.setSpan(ForegroundColorSpan(ColorResolver.getColor(context, param.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A style span is added only when the param has a style; without one the part gets its
            // colour alone.
            param.style?.let { spannable.setSpan(StyleSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return spannable
    }
}
