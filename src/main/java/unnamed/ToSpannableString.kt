package unnamed

import android.content.Context
import android.text.SpannableString

/** This text with each span's text coloured, and clickable where the span has an onClick. */
fun String.toSpannableString(spans: List<TextSpan>, context: Context): SpannableString =
    buildSpannableString(this, spans.map { LinkSpanItem(it.text, it.textColorId, it.onClick) }, context)
