/*
 * Provides a lifecycle that is always resumed: each added observer is driven at once through
 * create, start and resume against a private owner whose lifecycle is this object. Removal does
 * nothing.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal object GlobalLifecycle : Lifecycle() {

    private val owner = GlobalLifecycleOwner

    override val currentState get() = State.RESUMED

    override fun addObserver(observer: LifecycleObserver) {
        // Other observer kinds fail with IllegalArgumentException, since the callbacks below exist
        // only on DefaultLifecycleObserver.
        require(observer is DefaultLifecycleObserver) {
            "$observer must implement androidx.lifecycle.DefaultLifecycleObserver."
        }
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    override fun removeObserver(observer: LifecycleObserver) {}

    override fun toString() = "coil.request.GlobalLifecycle"

    private object GlobalLifecycleOwner : LifecycleOwner {

        override val lifecycle get() = GlobalLifecycle
    }
}
