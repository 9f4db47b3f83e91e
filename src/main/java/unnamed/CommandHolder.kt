/*
 * Sends navigation commands to the queue's navigator when one is attached; otherwise it keeps each
 * whole batch in the queue's pending list.
 */
package unnamed

import com.github.terrakok.cicerone.Command as NavigationCommand

abstract class CommandHolder {

    val commandQueue: NavigationQueue = NavigationQueue()

    fun enqueueCommands(vararg commands: NavigationCommand) {
        // Reading the navigator into a local once means the null check and the navigate call use
        // the same value.
        val navigator = commandQueue.navigator
        if (navigator != null) {
            navigator.navigate(commands)
        } else {
            // No navigator attached: queue the commands
            commandQueue.pending.add(commands)
        }
    }

}
