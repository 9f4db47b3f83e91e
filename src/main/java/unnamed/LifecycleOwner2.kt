/*
 * Gives AndroidX's LifecycleOwner a second name; both names denote one type.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

typealias LifecycleOwner2 = LifecycleOwner
