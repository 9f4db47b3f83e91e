package unnamed

/** Signs the user out: forgets the platform session and the signed-in user. */
class Logout(
    private val appData: AppData,
    private val sessionTokenStore: SessionTokenStore,
) {
    suspend fun onLogout() {
        sessionTokenStore.saveSession { "" }
        appData.commonToken.value = null
        appData.currentUser.value = null
        appData.userData.value = null
    }
}
