package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Merges the results of the sources it observes. */
class ResultMediator : MediatorLiveData<Any?>() {
    fun <T> observeSource(source: LiveData<T>, observer: Observer<in T>) {
        addSource(source, observer)
    }
}
