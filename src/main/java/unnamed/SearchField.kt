package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The Support tab's search text; the popular questions part shows it in its search box. */
class SearchField {
    private val state = MutableStateFlow("")

    val text: StateFlow<String> get() = state

    fun setText(text: String) {
        state.value = text
    }
}
