package unnamed

/** A part that follows MainActivity's life: MainActivity calls it at each step. */
interface LifecycleObserverContract {
    fun onCreate(activity: MainActivity)

    fun onResume(activity: MainActivity)

    fun onNewIntent(activity: MainActivity)

    fun onDestroy()
}
