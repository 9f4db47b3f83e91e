/*
 * Wraps a fragment as a navigation key built from its canonical class name and a creator, plus a
 * top-level flag and a container id; fragment classes without a canonical name make construction
 * throw.
 */
package unnamed

class NavigationState2(val fragment: BaseFragment, val isTopLevel: Boolean, val containerId: Int)
    : FragmentKeyBase(
    fragmentClass = fragment::class.java.canonicalName!!,
    fragmentFactory = FragmentCreator(fragment)
) {
    val fragmentId = fragment.backgroundColor
    override fun toString(): String {
        return fragment::class.java.canonicalName!!
    }
}
