package unnamed

/** The text with Arabic-Indic digits and separators as Latin ones ("١٢٫٥" is "12.5"). */
fun String.normalizeArabicDigits(): String =
    listOf(
        "١" to "1", "٢" to "2", "٣" to "3", "٤" to "4", "٥" to "5",
        "٦" to "6", "٧" to "7", "٨" to "8", "٩" to "9", "٠" to "0", "٬" to ",", "٫" to ".",
    ).fold(this) { acc, (arabic, latin) -> acc.replace(arabic, latin) }
