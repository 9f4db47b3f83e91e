package unnamed

/** The activation screen's view model: the illustrations of the steps it shows, in their order. */
class ActivationViewModel(val illustrationUrls: List<String>) : ActionTarget()
