package unnamed

/**
 * The local re-registration experiment. No experiment service is in the build, so every user is in
 * the control group, where re-registration stays enabled.
 */
class ReRegistrationExperiment(private val appData: AppData) {
    fun isReRegistrationDisabled(): Boolean = false

    /** Whether the activation keeps its re-registration step (the activation's name for it): while re-registration is enabled. */
    fun isRemovedLocally(): Boolean = !isReRegistrationDisabled()

    /** Whether the app's API has the user's account as activated. */
    fun isMyAccountActivated(): Boolean = appData.userData.value?.activated == true
}
