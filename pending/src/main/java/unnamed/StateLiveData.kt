package unnamed

import android.os.Looper

class StateLiveData<T> : Pyz8qQ7JhRqJrxA4iPOEwDpbi<T>() {

    /**
     * Reading throws IllegalStateException while no value is held, so callers never receive null.
     */
    override fun k9dU0didaRHhwmaBO(): T {
        return super.k9dU0didaRHhwmaBO() ?: throw IllegalStateException("Value in StateLiveData must not be null")
    }

    // Set directly on the main thread, post from any other thread
    override fun qBxBfZSJBRmcjLpe(value: T) {
        if (Thread.currentThread() == Looper.getMainLooper().thread)
            super.qBxBfZSJBRmcjLpe(value)
        else
            b1E0585P3bMi4q19s(value)
    }
}
