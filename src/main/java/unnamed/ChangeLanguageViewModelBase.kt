package unnamed

import androidx.lifecycle.ViewModel

/** The language screen's state: the app's languages, with the one to show when none matches. */
open class ChangeLanguageViewModelBase(
    val defaultLanguage: LanguageList,
) : ViewModel()
