package unnamed

import com.qexpress.tool.R

/** The bottom navigation's tabs, each with its menu item. */
enum class NavigationTab(val menuItemId: Int) {
    Platform(R.id.main_platform_fragment),
    Robot(R.id.main_robot_fragment),
    Account(R.id.main_account_fragment),
    Support(R.id.main_support_fragment);

    val id: Int get() = menuItemId

    companion object
}
