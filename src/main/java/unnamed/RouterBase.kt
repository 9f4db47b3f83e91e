package unnamed

import com.github.terrakok.cicerone.Router as CiceroneRouter

/**
 * Cicerone's router that also tells its host which screen it opened. A top-level screen (a tab)
 * becomes the new root; any other screen goes on top of the current one.
 */
open class RouterBase(val host: RouterHost) : CiceroneRouter(), Router, RouterApi {
    override fun navigateTo(navigationTab: FragmentKey, options: NavOptions?) {
        if (navigationTab.isTopLevel) newRootScreen(navigationTab) else super<CiceroneRouter>.navigateTo(navigationTab)
        host.currentScreen.value = navigationTab
    }

    override fun navigateTo(screen: FragmentKey, clearContainer: Boolean) {
        if (clearContainer) navigateTo(screen, null as NavOptions?) else super<CiceroneRouter>.navigateTo(screen)
    }

    override fun navigateBack() = exit()

    /** The screen after a step is the one that opened it. */
    override fun navigateNext() = exit()

    /** Back to the root screen (the current tab), closing every screen over it. */
    override fun reset() = backTo(null)

    /** Runs one Cicerone [command]. */
    fun execute(command: com.github.terrakok.cicerone.Command) = executeCommands(command)

    /** Opens [screen], as [navigateTo]. */
    fun goTo(screen: FragmentKey, clearContainer: Boolean) = navigateTo(screen, clearContainer)
}
