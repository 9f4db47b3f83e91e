package unnamed

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/** The bottom navigation, under the name the tab listener uses. */
typealias BottomNavigationBar = BottomNavigationView

/** The listener given to [NavigationBarView.setOnItemSelectedListener], which Material keeps private. */
val BottomNavigationBar.listener: NavigationBarView.OnItemSelectedListener?
    get() = NavigationBarView::class.java.getDeclaredField("selectedListener").apply { isAccessible = true }.get(this) as NavigationBarView.OnItemSelectedListener?
