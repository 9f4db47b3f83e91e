package unnamed

import com.github.terrakok.cicerone.Command as NavigationCommand

class NavigationQueue {
    var navigator: NavigationHandler? = null
    val pending = ArrayList<Array<out NavigationCommand>>()

    // Attaches the navigator and replays the command batches queued before it.
    fun flushPendingCommands(navigator: NavigationHandler) {
        this.navigator = navigator
        for (batch in pending) {
            navigator.navigate(batch)
        }
        // Cleared only after every batch replays; an exception mid-loop leaves all batches queued.
        pending.clear()
    }
}
