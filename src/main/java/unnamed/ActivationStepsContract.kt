package unnamed

/** The activation's steps, and the activation screen's view model made from them. */
interface ActivationStepsContract {
    fun getViewModel(): ActivationViewModel

    fun getState(): LoadStatus
}
