package unnamed

/** The launch screen's view model: its alerts go through [dialogUseCase] (ShowAlertCoroutine). */
abstract class LaunchAppViewModelBase(val dialogUseCase: DialogUseCase)
