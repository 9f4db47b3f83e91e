package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** A result that follows the sources it observes until it stops observing them. */
class ResultMediatorLiveData<T> : MediatorLiveData<T>() {
    @Suppress("UNCHECKED_CAST")
    fun observe(source: LiveData<*>, observer: Observer<Any?>) {
        addSource(source as LiveData<Any?>, observer)
    }

    fun removeObserver(source: LiveData<*>) {
        removeSource(source)
    }
}
