package unnamed

import androidx.lifecycle.MutableLiveData

/** Live values by key: each key's observers get the values put under it. */
class Subject<K, V> {
    private val values = HashMap<K, MutableLiveData<V?>>()

    @Synchronized
    fun get(key: K, initial: V?): MutableLiveData<V?> = values.getOrPut(key) { MutableLiveData(initial) }

    fun onNext(key: K, value: V) {
        get(key, null).postValue(value)
    }
}
