package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A chat form's view model, with the entry it edits. */
abstract class ViewModelBase<T> : ViewModel() {
    protected val mutableEntry = MutableLiveData<T>()

    val entry: LiveData<T> = mutableEntry
}
