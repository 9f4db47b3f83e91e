/*
 * Each item's text is located with indexOf and spanned on one copy of the whole text, so spans of
 * different items can overlap.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat

/** [text] with each item's first occurrence coloured, and clickable where the item has a callback. */
fun buildSpannableString(text: String, items: List<LinkSpanItem>, context: Context): SpannableString {
    val spannable = SpannableString(text)
    for (item in items) {
        val start = text.indexOf(item.text)
        // Without the empty check, indexOf would match at 0 and produce an empty span; text that
        // is not found adds nothing.
        if (item.text.isEmpty() || start < 0) continue
        // For example, text "Read terms" and item "terms" give start 5 and end 10, with the end
        // exclusive.
        val end = start + item.text.length
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, item.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val callback = item.callback ?: continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = callback()

            override fun updateDrawState(ds: TextPaint) {
                // The superclass is not called, so the default link colour is never applied and
                // the foreground span's colour stays.
                ds.isUnderlineText = true
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
