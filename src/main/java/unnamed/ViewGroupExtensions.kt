/*
 * Lets any ViewGroup be wrapped in a ViewGroupChildren.
 */
package unnamed

import android.view.ViewGroup

fun ViewGroup.create(): ViewGroupChildren = ViewGroupChildren(this)
