package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/** The language screen's state: the app's languages, with the one to show when none matches. */
open class ChangeLanguageViewModelBase(
    val defaultLanguage: LanguageList,
) : ViewModel() {
    /** Each saved language change. */
    val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Suspends until the next language is saved (ChangeLanguageListenersContinuation). */
    suspend fun awaitChange() {
        changes.first()
    }
}
