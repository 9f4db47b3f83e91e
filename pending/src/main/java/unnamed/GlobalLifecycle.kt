package unnamed

import androidx.lifecycle.Lifecycle

internal object GlobalLifecycle : Lifecycle() {

    private val owner = GlobalLifecycleOwner

    override fun getCurrentState() = State.RESUMED

    override fun addObserver(observer: LifecycleObserver) {
        require(observer is DefaultLifecycleObserver) {
            "$observer must implement androidx.lifecycle.DefaultLifecycleObserver."
        }
        // The state is always RESUMED, so each observer gets create, start and resume at once;
        // other observer types are rejected.
        observer.onCreate(owner)
        observer.onStart(owner)
        observer.onResume(owner)
    }

    /**
     * Nothing is held, so there is nothing to remove.
     */
    override fun removeObserver(observer: LifecycleObserver) {}

    override fun toString() = "coil.request.GlobalLifecycle"

    private object GlobalLifecycleOwner : LifecycleOwner {

        override fun getLifecycle() = GlobalLifecycle
    }
}
