package unnamed

/** The main screen's graph as the bottom navigation takes it: the screen of each tab. */
interface ServiceContainer {
    fun platformFragmentKey(): FragmentKey

    fun robotFragmentKey(): FragmentKey

    fun accountFragmentKey(): FragmentKey

    fun supportFragmentKey(): FragmentKey

    fun otherPlatformFragmentKey(): FragmentKey

    fun getFragmentKeyByTab(navigationTab: NavigationTab): FragmentKey
}
