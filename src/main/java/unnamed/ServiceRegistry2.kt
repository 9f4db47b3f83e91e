/*
 * Keeps navigation states keyed by class name in insertion order; lookups return null for unknown
 * names.
 */
package unnamed

import java.util.LinkedHashMap

abstract class ServiceRegistry2(
    @JvmField val providers: MutableMap<Class<out BaseFragment>, ComponentProvider<BaseFragment>?>
) : ScreensProvider {
    @JvmField
    val navigationStates = LinkedHashMap<String, NavigationState2>()

    final override fun findState(className: String): NavigationState2? {
        return navigationStates[className]
    }

    final override fun unregister(clazz: Class<out BaseFragment>) {
        // Throws when the class has no canonical name, as with anonymous or local classes.
        navigationStates.remove(clazz.canonicalName!!)
    }
}
