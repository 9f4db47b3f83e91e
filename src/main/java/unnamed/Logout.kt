package unnamed

/**
 * Signs the user out: runs what the screens added to [onLogout] (the Robot screen stops its run),
 * forgets the platform session and the signed-in user, and signs out the app's state.
 */
class Logout(
    private val appData: AppData,
    private val sessionTokenStore: SessionTokenStore,
    private val signOutUseCase: SignOutHandler,
) {
    val onLogout = mutableListOf<() -> Unit>()

    suspend fun onLogout() {
        onLogout.forEach { it() }
        signOutUseCase.signOut()
        sessionTokenStore.saveSession { "" }
        appData.commonToken.value = null
        appData.currentUser.value = null
        appData.userData.value = null
    }
}
