package unnamed

import com.github.terrakok.cicerone.Command as NavigationCommand

/** Runs one batch of navigation commands: the navigator a NavigationQueue has attached. */
interface NavigationHandler {
    fun navigate(commands: Array<out NavigationCommand>)
}
