package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The agent's file row's view model: the file last bound. */
class AgentFileViewModel : ViewModel() {
    val file = MutableLiveData<AgentFileItem>()

    fun onFileBound(item: AgentFileItem) {
        file.value = item
    }
}
