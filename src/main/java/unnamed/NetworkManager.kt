package unnamed

import androidx.lifecycle.LifecycleOwner

/** The screen whose lifecycle the launch's dialogs follow. */
class NetworkManager(private val activity: LifecycleOwner) {
    fun getActivity(): LifecycleOwner = activity
}
