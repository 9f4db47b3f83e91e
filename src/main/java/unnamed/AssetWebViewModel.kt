package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The asset page's state: the asset chosen ([selectedSymbol]), the indicator set on it, its title. */
class AssetWebViewModel : ViewModel() {
    val selectedSymbol = MutableSharedFlow<String>(replay = 1)

    val indicator = MutableSharedFlow<ScreenData>(replay = 1)

    val title = MutableStateFlow("")
}
