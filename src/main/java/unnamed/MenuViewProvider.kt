package unnamed

import android.view.ViewGroup

/** Gives the view group that holds the menu. */
interface MenuViewProvider : () -> ViewGroup
