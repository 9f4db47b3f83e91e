package unnamed

import android.widget.TextView

/** The Markdown renderer SdkProvider builds: its text buffer type, parser, visitors and plugins. */
class iSsFHZvbkt73v(
    val bufferType: TextView.BufferType,
    val parser: iLtLvBHW9xjGXQkEdY,
    val visitorFactory: LdNXX3Kx7wAOzFF6gnXjVB,
    val plugins: List<ZlNRdkGMA7Pefv8NW1uC>,
    val fallbackToRawInputWhenEmpty: Boolean,
)
