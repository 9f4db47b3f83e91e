package unnamed

import android.widget.TextView

/** The Markdown renderer SdkProvider builds: its text buffer type, parser, visitors and plugins. */
class Markwon(
    val bufferType: TextView.BufferType,
    val parser: Parser,
    val visitorFactory: MarkwonVisitorFactory,
    val plugins: List<MarkwonPlugin>,
    val fallbackToRawInputWhenEmpty: Boolean,
)
