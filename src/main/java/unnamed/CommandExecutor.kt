package unnamed

import com.github.terrakok.cicerone.Command

/** Runs navigation commands in order. */
interface CommandExecutor {
    fun execute(commands: Array<Command>)
}
