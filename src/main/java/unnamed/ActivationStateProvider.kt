package unnamed

/** The account's activation state; the profile view model starts it when it is created. */
interface ActivationStateProvider {
    fun injectMembers()
}
