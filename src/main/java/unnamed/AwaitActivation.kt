package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.withStarted

/** Waits until the screen's view is started, so its parts can be shown. */
suspend fun Fragment.awaitActivation() {
    viewLifecycleOwner.lifecycle.withStarted {}
}
