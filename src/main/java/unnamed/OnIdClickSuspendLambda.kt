/*
 * Asks profileCallbacks to load the current user's id, or null when there is no user state.
 */
package unnamed

suspend fun ProfileViewModelBase.onIdClick() {
    profileCallbacks.load(appDataRepository.userState.value?.id)
}
