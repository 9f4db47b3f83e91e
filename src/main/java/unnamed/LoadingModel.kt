package unnamed

/** The view model of a screen built on BaseLoadingBindingFragment. */
abstract class LoadingModel : ActionTarget()
