package unnamed

/**
 * The local in-app review experiment: the Rate us button is offered outside the control group. No
 * experiment service is in the build, so every user is in the control group.
 */
class InAppReviewLocalExperiment(private val experimentsProviderApi: ExperimentsProviderApi) {
    suspend fun isEnabled(): Boolean = experimentsProviderApi.getExperimentGroup() != ExperimentGroup.CONTROL_GROUP
}
