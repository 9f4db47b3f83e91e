package unnamed

import com.api.core.backend.repositories.experiments.models.TestingFeaturesParamsRequest

/**
 * The user's group in the app's experiments, asked of the app's API for this device; the control
 * group while it can't be had.
 */
class ExperimentsProviderApi(private val coreApi: CoreApi, private val subIdProvider: SubIdProvider) {
    suspend fun getExperimentGroup(): ExperimentGroup = runCatching {
        val request = TestingFeaturesParamsRequest(subIdProvider.getSubId().orEmpty(), subIdProvider.getAndroidId(), EXPERIMENT_NAME)
        ExperimentGroup.valueOf(coreApi.getTestingFeaturesParams(request).group!!)
    }.getOrDefault(ExperimentGroup.CONTROL_GROUP)

    private companion object {
        const val EXPERIMENT_NAME = "in_app_features"
    }
}
