package unnamed

/**
 * The user's group in the app's experiments. No experiment service is in the build, so every
 * user is in the control group.
 */
class ExperimentsProviderApi {
    suspend fun getExperimentGroup(): ExperimentGroup = ExperimentGroup.CONTROL_GROUP
}
