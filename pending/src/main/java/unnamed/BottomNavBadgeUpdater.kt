package unnamed

import android.view.Gravity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qexpress.tool.R

class BottomNavBadgeUpdater(
    val bottomNavigation: BottomNavigationView,
    val context: MainActivity
) : Function1<Boolean, Unit> {

    /**
     * The badge is shown only when the flag is true. Otherwise it is detached and forgotten.
     */
    override fun invoke(isPremiumUser: Boolean) {
        if (!isPremiumUser) {
            val menuView = bottomNavigation.menuView
            NavigationBarMenuView.validateMenuItemId(R.id.main_support_fragment)
            val badgeDrawables = menuView.badgeDrawables
            // The map entry is read before the item view is cleared, so it can still be removed
            // afterwards.
            val badgeDrawable = badgeDrawables[R.id.main_support_fragment]
            NavigationBarMenuView.validateMenuItemId(R.id.main_support_fragment)

            val supportItem = menuView.menuItemViews?.firstOrNull { it.id == R.id.main_support_fragment }
            // The drawable is detached from the view before the reference is dropped. Nulling it
            // first would leave it drawn.
            if (supportItem != null && supportItem.badgeDrawable != null) {
                val itemView = supportItem.itemView
                if (itemView != null) {
                    readAndroidTWithCompatibleScrollbarsOrDefault(supportItem, itemView)
                }
                supportItem.badgeDrawable = null
            }

            if (badgeDrawable != null) {
                // Dropping the entry makes a later getOrCreateBadge build a fresh badge.
                badgeDrawables.remove(R.id.main_support_fragment)
            }
        } else {
            val badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.main_support_fragment)
            val accentColor = ColorResolver.getColor(context, R.color.error)
            val badgeState = badgeDrawable.badgeState

            // Both states get the same colour, so the badge does not change colour between them.
            badgeState.normal.backgroundColor = accentColor
            badgeState.alternate.backgroundColor = accentColor

            badgeDrawable.updateBadge()
            // Gravity is rewritten and the badge redrawn only when it is not already top-end, so
            // repeated calls skip the invalidate.
            if (badgeState.alternate.gravity != Gravity.TOP or Gravity.END) {
                badgeState.normal.gravity = Gravity.TOP or Gravity.END
                badgeState.alternate.gravity = Gravity.TOP or Gravity.END
                badgeDrawable.invalidateBadge()
            }
        }
    }

    private fun readAndroidTWithCompatibleScrollbarsOrDefault(menuItem: NavigationBarItemView, view: View) {
        menuItem.clipChildren = true
        menuItem.clipToPadding = true

        val badgeDrawable = menuItem.badgeDrawable
        if (badgeDrawable != null) {
            // The badge is drawn either as its custom parent's foreground or in the view overlay.
            // Clear whichever one holds it.
            val badgeCustomParent = badgeDrawable.getCustomBadgeParent()
            if (badgeCustomParent != null) {
                badgeCustomParent.setForeground(null)
            } else {
                // Otherwise, try to see if our drawable is in the view overlay. Remove it from there if so.
                view.getOverlay().remove(badgeDrawable)
            }
        }
    }

}
