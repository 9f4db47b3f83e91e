package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.withStarted

/** Waits until [fragment] is started, so its page loads only once it is shown. */
suspend fun awaitReady(fragment: Fragment) {
    fragment.withStarted { }
}
