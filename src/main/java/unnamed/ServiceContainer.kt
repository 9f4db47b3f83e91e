package unnamed

/** MainActivity's graph: injects the activity and gives the bottom navigation its screens. */
interface ServiceContainer {
    fun injectMembers(instance: MainActivity)

    fun platformFragmentKey(): FragmentKey

    fun robotFragmentKey(): FragmentKey

    fun accountFragmentKey(): FragmentKey

    fun supportFragmentKey(): FragmentKey

    fun otherPlatformFragmentKey(): FragmentKey

    fun getFragmentKeyByTab(navigationTab: NavigationTab): FragmentKey

    fun chatScreen(): FragmentKey

    /** The tabs' screens under the names the tab listener uses. */
    fun platform(): FragmentKey = platformFragmentKey()

    fun robot(): FragmentKey = robotFragmentKey()

    fun account(): FragmentKey = accountFragmentKey()

    fun support(): FragmentKey = supportFragmentKey()
}
