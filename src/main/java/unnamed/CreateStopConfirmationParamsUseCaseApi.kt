package unnamed

/** The robot's stop confirmation, null while there is none to show. */
interface CreateStopConfirmationParamsUseCaseApi {
    fun stopConfirmationParams(): hcY9Q6iTOB<StopConfirmationParams?>
}
