package unnamed

import android.view.Gravity
import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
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
            // Material's own badge removal: detaches the item's badge and drops its entry, so a
            // later getOrCreateBadge builds a fresh badge.
            bottomNavigation.removeBadge(R.id.main_support_fragment)
        } else {
            val badgeDrawable = bottomNavigation.getOrCreateBadge(R.id.main_support_fragment)
            val accentColor = ColorResolver.getColor(context, R.color.error)

            // Both states get the same colour, so the badge does not change colour between them.
            badgeDrawable.backgroundColor = accentColor
            // Gravity is rewritten only when it is not already top-end, so repeated calls skip the
            // redraw.
            if (badgeDrawable.badgeGravity != BadgeDrawable.TOP_END) {
                badgeDrawable.badgeGravity = BadgeDrawable.TOP_END
            }
        }
    }

    private fun readAndroidTWithCompatibleScrollbarsOrDefault(menuItem: NavigationBarItemView, view: View) {
        menuItem.clipChildren = true
        menuItem.clipToPadding = true

        val badgeDrawable = menuItem.badge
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
