package unnamed

/** Told when a screen is attached to and detached from the navigation. */
interface FragmentStateListener {
    fun onAttached()

    fun onDetached()
}
