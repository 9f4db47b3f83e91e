/*
 * Keeps a bottom navigation bar's checked tab in step with a flow of fragment keys, and turns tab
 * taps into navigation. startListening first hides the platform tab when a use case says so, then
 * installs a selection listener, then collects the key flow for as long as it runs. Each emission
 * refreshes currentState and checks the matching tab. Taps map menu ids to tabs and are dropped
 * when that tab's screen type is already current.
 */
package unnamed

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.iterator
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.qexpress.tool.R
import kotlinx.coroutines.flow.first

class BottomNavigationListenerImpl(

    val router: Router,
    val screensProvider: ServiceContainer,
    private val bottomNavigationView: BottomNavigationView,
    private val navigationStateFlow: DebouncedFlow<FragmentKey>,
    val reporter: AnalyticsTracker,
    val shouldSendAccountTransitionEvent: AccountTransitionState,
    private val isShowUseCaseApi: IsShowValueUseCase
) {

    /**
     * Assigned only in invalidateState and read by the tap listener to skip re-selecting the
     * screen already shown.
     */
    lateinit var currentState: FragmentKey

    /**
     * Reads the flow's first value itself rather than taking the emitted one, and acts only on
     * top-level keys; keys matching no provider key leave the checked tab unchanged.
     */
    suspend fun invalidateState() {
        currentState = navigationStateFlow.first()
        if (currentState.isTopLevel) {
            val menuItem = when (currentState) {

                screensProvider.platformFragmentKey() -> NavigationTab.Platform

                screensProvider.robotFragmentKey() -> NavigationTab.Robot

                screensProvider.accountFragmentKey() -> NavigationTab.Account

                screensProvider.supportFragmentKey() -> NavigationTab.Support

                // This second platform key also maps to the Platform tab, so both screens
                // highlight the same item.
                screensProvider.otherPlatformFragmentKey() -> NavigationTab.Platform

                else -> null
            }
            if (menuItem != null) {
                setSelectedTab(menuItem)
            }
        }
    }

    private suspend fun hidePlatformIfRequired() {
        // Only the first value the use case emits is used; when it is false the platform item is
        // hidden and the robot item becomes selected.
        if (isShowUseCaseApi.execute().first().not())
        {
            bottomNavigationView.menu.findItem(R.id.main_platform_fragment).isVisible = false
            bottomNavigationView.selectedItemId = R.id.main_robot_fragment
        }
    }


    suspend fun startListening() {

        hidePlatformIfRequired()

        val onItemSelected = NavigationBarView.OnItemSelectedListener {

            fun onMenuItemSelected(menuItem: NavigationTab) {
                val selectedFragmentKey = screensProvider.getFragmentKeyByTab(
                    navigationTab = menuItem
                )
                // Compares classes, not instances, so tapping the tab whose screen type is already
                // shown does nothing.
                if (currentState::class == selectedFragmentKey::class) {
                    return
                }
                // Material's menu callback with the tab's reports (the tab left): it opens the tab
                BottomNavigationListener(bottomNavigationView).onMenuItemSelected(bottomNavigationView.menu as MenuBuilder, it)
            }

            // Any other menu id throws IllegalStateException inside the click callback.
            fun NavigationTab.Companion.byMenuId(id: Int): NavigationTab {
                return when (id) {
                    R.id.main_account_fragment ->  NavigationTab.Account

                    R.id.main_support_fragment ->   NavigationTab.Support

                    R.id.main_platform_fragment ->  NavigationTab.Platform

                    R.id.main_robot_fragment -> NavigationTab.Robot

                    else -> error("Menu id is invalid $id")
                }
            }

            val item = it
            val navigationTab = NavigationTab.byMenuId(item.itemId)
            onMenuItemSelected(navigationTab)

            // Always reports the item as selected, even when the tap was ignored above.
            return@OnItemSelectedListener true
        }
        // BottomNavigationListener finds the impl as the listener's target
        bottomNavigationView.setOnItemSelectedListener(object : NavigationBarView.OnItemSelectedListener by onItemSelected, TabSelectionListener {
            override val target = this@BottomNavigationListenerImpl
        })
        // collect does not return while the flow is active, so startListening suspends here and
        // re-runs invalidateState on each emission.
        navigationStateFlow
            .collect {
                invalidateState()
            }
    }

    private fun setSelectedTab(navigationTab: NavigationTab) {
        // Unchecks every item first so that only the chosen tab stays checked.
        for (menuItem in bottomNavigationView.menu) {
            menuItem.isChecked = false
        }
        bottomNavigationView.menu.findItem(navigationTab.menuItemId).isChecked = true
    }
}
