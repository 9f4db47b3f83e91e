package unnamed

/** Signs the user out: forgets the platform session and the signed-in user, and signs out the app's state. */
class Logout(
    private val appData: AppData,
    private val sessionTokenStore: SessionTokenStore,
    private val signOutUseCase: SignOutHandler,
) {
    suspend fun onLogout() {
        signOutUseCase.signOut()
        sessionTokenStore.saveSession { "" }
        appData.commonToken.value = null
        appData.currentUser.value = null
        appData.userData.value = null
    }
}
