/*
 * Pairs the MainActivity with the given menu view provider, kept as a plain () -> ViewGroup.
 */
package unnamed

import android.view.ViewGroup

class MenuContainer(
    val activity: MainActivity,
    menuViewProvider: MenuViewProvider,
) {
    val menuViewProvider: () -> ViewGroup = menuViewProvider
}
