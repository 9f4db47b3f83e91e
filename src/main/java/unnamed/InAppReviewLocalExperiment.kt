package unnamed

/** The local in-app review experiment: the Rate us button is offered outside the control group. */
class InAppReviewLocalExperiment(private val experimentsProviderApi: ExperimentsProviderApi) {
    suspend fun isEnabled(): Boolean = experimentsProviderApi.getExperimentGroup() != ExperimentGroup.CONTROL_GROUP
}
