package unnamed

/** Loads fonts for text views. */
object FontLoader {
    /** Told when a font has loaded. */
    interface Callback {
        fun onFontLoaded(typeface: android.graphics.Typeface)
    }
}
