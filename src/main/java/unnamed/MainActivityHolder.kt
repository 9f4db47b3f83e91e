package unnamed

import java.lang.ref.WeakReference

/** Refers to MainActivity without keeping a finished one alive. */
class MainActivityHolder(activity: MainActivity) {
    private val reference = WeakReference(activity)

    val activity: MainActivity? get() = reference.get()
}
