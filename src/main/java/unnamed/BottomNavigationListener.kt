/*
 * Handles bottom navigation menu selections by getting the bar's listener and casting it, through
 * TabSelectionListener, to BottomNavigationListenerImpl. That object supplies the current screen,
 * the screens provider, the reporter and the router. Each selection first logs analytics events,
 * then maps the item id to a screen and asks the router to select that tab. Screens are matched to
 * currentState by equality.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R

class BottomNavigationListener(view: BottomNavigationView) : MenuBuilder.Callback {

    val bottomNavigationBar: BottomNavigationBar = view

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // With no listener set, nothing is logged or routed, and the selection is reported as
        // unhandled.
        val listener = bottomNavigationBar.listener ?: return false
        val bottomNavigationListenerImpl =
            ((listener as TabSelectionListener).target as BottomNavigationListenerImpl)
        // Null when no NavigationTab has this item id; then neither tracked event fires, but
        // routing below still runs.
        val selectedTab = NavigationTab.values().firstOrNull {
            item.itemId == it.id
        }

        val isNotSupportScreen = bottomNavigationListenerImpl.currentState != bottomNavigationListenerImpl.screensProvider.support()
        if (isNotSupportScreen && selectedTab === NavigationTab.Support) {
            // Names the screen being left, e.g. "Robot" when going from the robot screen to
            // Support; any other screen gives an empty string.
            val eventText: String = when (bottomNavigationListenerImpl.currentState) {
                bottomNavigationListenerImpl.screensProvider.platform() -> "Platform"
                bottomNavigationListenerImpl.screensProvider.robot() -> "Robot"
                bottomNavigationListenerImpl.screensProvider.account() -> "Account"
                else -> ""
            }
            bottomNavigationListenerImpl.reporter.trackEvent(
                event = AmplitudeEventType.FAQ_TRANSITION,
                properties = TransitionProperties(event = eventText)
            )
        }

        val isNotAccountScreen = bottomNavigationListenerImpl.currentState != bottomNavigationListenerImpl.screensProvider.account()
        val isAccount: Boolean = selectedTab === NavigationTab.Account
        val isNotLoggedIn: Boolean = bottomNavigationListenerImpl.shouldSendAccountTransitionEvent.value

        // Fires only when moving to Account from another screen while the
        // shouldSendAccountTransitionEvent flag is true.
        if (isNotLoggedIn && isNotAccountScreen && isAccount) {
            bottomNavigationListenerImpl.reporter.trackEvent(
                event = AmplitudeEventType.ACCOUNT,
            )
        }

        // An id outside the four tabs throws IllegalStateException instead of ignoring the click.
        when (item.itemId) {
            R.id.main_platform_fragment -> bottomNavigationListenerImpl.screensProvider.platform()
            R.id.main_robot_fragment -> bottomNavigationListenerImpl.screensProvider.robot()
            R.id.main_account_fragment -> bottomNavigationListenerImpl.screensProvider.account()
            R.id.main_support_fragment -> bottomNavigationListenerImpl.screensProvider.support()
            else -> throw IllegalStateException("no such item in bottom navigation")
        }.let { screen ->
            bottomNavigationListenerImpl.router.setSelectedTab(screen, false)
        }
        // Returning false tells the menu the item was not handled here.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
