package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class StateLiveData<T>(value: T) : MutableLiveData<T>(value) {

    /**
     * Reading throws IllegalStateException while no value is held, so callers never receive null.
     */
    override fun getValue(): T {
        return super.getValue() ?: throw IllegalStateException("Value in StateLiveData must not be null")
    }

    // Set directly on the main thread, post from any other thread
    override fun setValue(value: T) {
        if (Thread.currentThread() == Looper.getMainLooper().thread)
            super.setValue(value)
        else
            postValue(value)
    }
}
