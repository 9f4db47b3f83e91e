package unnamed

/**
 * The local re-registration experiment. No experiment service is in the build, so every user is in
 * the control group, where re-registration stays enabled.
 */
class ReRegistrationExperiment(private val appData: AppData) {
    fun isReRegistrationDisabled(): Boolean = false

    /** Whether re-registration is removed here (the activation's name for it), which drops its step. */
    fun isRemovedLocally(): Boolean = isReRegistrationDisabled()

    /** Whether the app's API has the user's account as activated. */
    fun isMyAccountActivated(): Boolean = appData.userData.value?.activated == true
}
