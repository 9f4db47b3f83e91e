package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The chat list's view model: the unsupported entry last shown. */
class ItemsViewModel : ViewModel() {
    val rejectedEntry = EntryHolder()

    class EntryHolder : MutableLiveData<RejectedEntry>() {
        fun update(entry: RejectedEntry) {
            value = entry
        }
    }
}
