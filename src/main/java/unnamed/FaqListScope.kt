package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A FAQ list screen's scope: the questions it shows ([onInit]) and the one last tapped. */
class FaqListScope(val onInit: Flow<List<FaqItem>>) {
    val selectedItem = MutableStateFlow<FaqItem?>(null)
}
