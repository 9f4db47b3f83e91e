package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A chat screen's view model over [repository], with the entry it shows. */
abstract class BaseViewModel3<T>(val repository: AgentRepository) : ViewModel() {
    @Suppress("PropertyName")
    protected val _entry = MutableLiveData<T>()
}
