package unnamed

/** Whether the bottom navigation follows taps yet: its listener has seen the first screen. */
fun MainActivity.bottomNavigationReady(): Boolean = try {
    bottomNavigationListener.currentState
    true
} catch (e: UninitializedPropertyAccessException) {
    false
}
