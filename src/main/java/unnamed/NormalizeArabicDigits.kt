package unnamed

/** The text with Arabic-Indic digits and separators as Latin ones ("١٢٫٥" is "12.5"). */
fun String.normalizeArabicDigits(): String = NumberParser.normalizeArabicDigits(this)
