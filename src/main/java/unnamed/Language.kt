package unnamed

import androidx.annotation.DrawableRes

/**
 * One of the app's languages: its own name, its country, its two-letter code, and the language
 * screen's texts in it (title, prompt, next and save buttons) with its flag.
 */
data class Language(
    val name: String,
    val countryCode: String,
    val languageTwoLettersLanguageCode: String,
    val title: String,
    val prompt: String,
    val nextText: String,
    val saveText: String,
    @DrawableRes val icon: Int,
    val isSelected: Boolean,
) {
    /** The language's two-letter code. */
    val code: String get() = languageTwoLettersLanguageCode

    // The code under the name the platform's page addresses (ServiceUrls) read
    val language: String get() = languageTwoLettersLanguageCode
}
