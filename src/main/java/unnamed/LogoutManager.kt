package unnamed

/** What runs when the user signs out. */
class LogoutManager {
    val onLogout = mutableListOf<() -> Unit>()

    fun logout() {
        onLogout.forEach { it() }
    }
}
