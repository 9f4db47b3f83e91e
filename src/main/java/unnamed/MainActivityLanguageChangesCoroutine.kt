/*
 * Collects language-change events, and each one clears the activity's view models and sets
 * languageChanged.
 */
package unnamed

import kotlinx.coroutines.flow.collect

suspend fun MainActivity.startListenForLanguageChanges() {
    events
        .languageChanges
        .collect {
            viewModelStore.clear()
            languageChanged = true
        }
}
