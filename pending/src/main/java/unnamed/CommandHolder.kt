package unnamed

abstract class CommandHolder {

    val commandQueue: NavigationQueue = NavigationQueue()

    /**
     * Commands from one call stay together as one batch, whether run now or queued.
     */
    fun enqueueCommands(vararg commands: NavigationCommand) {
        val navigator = commandQueue.navigator
        if (navigator != null) {
            navigator.execute(commands)
        } else {
            // No navigator attached: queue the commands
            commandQueue.pendingCommands.add(commands)
        }
    }

}
